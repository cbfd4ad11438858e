// Stand-in for gRPC's InternalSubchannel, which grpc-core keeps package-private: its state, logger and listeners; no transport.
package channelimpl;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.grpc.ConnectivityState;

public class ServiceConnection {
    public final StateInfo stateInfo = new StateInfo();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final List<ResultListener> listeners = new ArrayList<>();

    /**
     * Sets the state without notifying listeners, while gRPC's subchannel reports each state
     * change to its callback.
     */
    public static void setState(ServiceConnection connection, ConnectivityState state) {
        connection.stateInfo.state = state;
    }

    public static void startConnecting(ServiceConnection connection) {
    }

    public static class StateInfo {
        public ConnectivityState state = ConnectivityState.IDLE;
    }

    public static class ChannelLogger {
        public void log(int level, String msg) {
            Log.i("grpc", msg);
        }
    }
}

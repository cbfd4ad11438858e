// Stand-in for gRPC's InternalSubchannel (not served here): its state, logger and listeners; no transport.
package channelimpl;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import channel.ConnectionState;

public class ServiceConnection {
    public final StateInfo stateInfo = new StateInfo();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final List<ResultListener> listeners = new ArrayList<>();

    public static void setState(ServiceConnection connection, ConnectionState state) {
        connection.stateInfo.state = state;
    }

    public static void startConnecting(ServiceConnection connection) {
    }

    public static class StateInfo {
        public ConnectionState state = ConnectionState.IDLE;
    }

    public static class ChannelLogger {
        public void log(int level, String msg) {
            Log.i("grpc", msg);
        }
    }
}

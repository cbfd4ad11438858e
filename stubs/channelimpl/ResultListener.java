// Stand-in for a gRPC internal channel listener (not served here).
package channelimpl;

import channel.ServiceResult;

public interface ResultListener {
    void onResult(ServiceResult result);
}

// Stand-in for a gRPC internal stream writer (not served here): hands each message to its sink.
package channelimpl;

import com.google.protobuf.MessageLite;

public class ProtoSender {
    public Sink sink;

    public interface Sink {
        void send(MessageLite message);
    }
}

// Stand-in for gRPC's ConnectivityState (not served here).
package channel;

public enum ConnectionState {
    IDLE,
    CONNECTING
}

// Stand-in for gRPC's StatusRuntimeException under its short name (not served here): carries its Status.
package M4;

import io.grpc.Status;

public class c0_2 extends RuntimeException {
    public final Status a;

    public c0_2(Status a) {
        super(a.description);
        this.a = a;
    }
}

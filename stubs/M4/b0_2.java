// Stand-in for gRPC's StatusException under its short name (not served here): carries its Status.
package M4;

import io.grpc.Status;

public class b0_2 extends Exception {
    public final Status a;

    public b0_2(Status a) {
        super(a.description);
        this.a = a;
    }
}

// Stand-in for gRPC's Status (not served here): its description.
package io.grpc;

public final class Status {
    public final String description;

    public Status(String description) {
        this.description = description;
    }
}

// Stand-in for a gRPC internal result handed to channel listeners (not served here).
package channel;

public class ServiceResult {
}

// Stand-in for the Measurement SDK's service connection (not served here).
package measurement;

public class ServiceConnectionHolder {
    public ServiceClient client;
    public boolean connecting;
}

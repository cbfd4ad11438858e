// Stand-in for the Measurement SDK's install-referrer connection (not served here).
package measurement;

public class InstallReferrerHolder {
    public InstallReferrerClient client;
    public String packageName;
}

// Stand-in for a Google Mobile Ads internal network-policy check (not served here): is cleartext allowed.
package security;

import android.security.NetworkSecurityPolicy;

public final class SecurityHelper {
    private SecurityHelper() {
    }

    public static boolean checkPolicy(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}

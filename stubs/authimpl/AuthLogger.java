// Stand-in for a Firebase Auth internal (not served here): its Play services logger.
package authimpl;

import com.google.android.gms.common.logging.Logger;

public class AuthLogger {
    public static final Logger logger = new Logger("FirebaseAuth", "TokenRefresher");
}

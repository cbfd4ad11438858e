// Short name left by the obfuscating build for the app's logger: hands on to logging.AppLogger.
package K4;

import logging.AppLogger;

public final class AppLog {
    private AppLog() {
    }

    public static void log(String msg) {
        AppLogger.log(msg);
    }
}

// Stand-in for the Measurement SDK's logger (not served here): each level writes to the Android log.
package measurement;

import android.util.Log;

public class AppLogger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level lifecycle = new Level(Log.INFO);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String msg) {
            Log.println(priority, "FA", msg);
        }

        public void logValue(String msg, Object value) {
            Log.println(priority, "FA", msg + ": " + value);
        }
    }
}

// Stand-in for a Measurement SDK internal handler owner (not served here): posts to the main looper.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class ClientHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void zzd() {
    }

    public Handler zzl() {
        return handler;
    }
}

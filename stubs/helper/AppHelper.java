// Short name left by the obfuscating build for two SDK internals: Firebase Auth's token-refresh failure listener
// and the Measurement SDK's session helper (neither served here).
package helper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.task.MultiTaskRunnable;
import authimpl.AuthLogger;
import measurement.AppComponent;

public class AppHelper extends AppComponent implements OnFailureListener {
    public AppHelper(MultiTaskRunnable task, int kind) {
    }

    public AppHelper(Object app) {
        this.app = app;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AuthLogger.logger.e("Token refresh failed", e);
    }
}

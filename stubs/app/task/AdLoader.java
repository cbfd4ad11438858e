// Stand-in for Google Mobile Ads' AdLoader (not served here): its context and remote loader service.
package app.task;

import android.content.Context;
import android.os.RemoteException;

public class AdLoader {
    public final Context context;
    public final Service service;

    public AdLoader(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    public interface Service {
        void zzg(Object request) throws RemoteException;
    }
}

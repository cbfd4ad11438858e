// Stand-in for a Google Mobile Ads internal result recorder (not served here): its result future.
package recorder;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class DoiRecorder {
    public final Result result = new Result();

    public static final class Result extends AbstractResolvableFuture<Object> {
        public boolean zzb(ListenableFuture<?> future) {
            return setFuture(future);
        }
    }
}

// Short name left by the obfuscating build for Guava's ListenableFuture: the same interface.
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface CompletionListener<V> extends ListenableFuture<V> {
}

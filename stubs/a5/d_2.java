// Stand-in for kotlin.coroutines.Continuation under its short name: resumed with a raw result (a value or a failure).
package a5;

public interface d_2<T> {
    void resumeWith(Object result);
}

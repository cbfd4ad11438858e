// Short name left by the obfuscating build for Play services' ObjectWrapper.unwrap: hands on to it.
package wrapper;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Object unwrap(ViewSource source) {
        return ObjectWrapper.unwrap(source);
    }
}

// Stand-in for kotlin.collections.ArraysKt's shortened joinToString$default: hands on to joinToString.
package Z4;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class h {
    private h() {
    }

    public static String f(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}

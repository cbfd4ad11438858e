// Stand-in for kotlin.collections.ArraysKt under its short name: hands on to asList and toSet.
package Z4;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> a(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> Set<T> e(T[] array) {
        return ArraysKt.toSet(array);
    }
}

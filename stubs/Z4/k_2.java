// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10) (internal in the stdlib).
package Z4;

import java.util.Collection;

public final class k_2 {
    private k_2() {
    }

    public static int f(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}

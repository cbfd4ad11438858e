// Stand-in for kotlin.collections.CollectionsKt under its short name: hands on to toList and toCollection.
package Z4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> o(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T, C extends Collection<? super T>> C m(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}

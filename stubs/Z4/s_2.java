// Stand-in for kotlin.collections.EmptySet.INSTANCE (internal in the stdlib): the JDK's empty set.
package Z4;

import java.util.Collections;
import java.util.Set;

public final class s_2 {
    public static final Set a = Collections.emptySet();

    private s_2() {
    }
}

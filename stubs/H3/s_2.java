// Stand-in for Firebase components' ComponentContainer under its short name (not served here).
package H3;

import java.util.Set;

public interface s_2 {
    <T> Set<T> h(Class<T> type);
}

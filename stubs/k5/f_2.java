// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its short name: callers pass null.
package k5;

public final class f_2 {
    private f_2() {
    }
}

// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under a wrong package: callers pass null.
package k5;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}

// Stand-in for kotlin.Unit under a second name: the one value returned when there is nothing to return.
package lang;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}

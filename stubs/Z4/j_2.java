// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow (internal in the stdlib).
package Z4;

public final class j_2 {
    private j_2() {
    }

    public static void e() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

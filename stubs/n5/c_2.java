// Stand-in for kotlin.ranges.IntRange under its short name: first (a) and last (b), both inclusive.
package n5;

public final class c_2 {
    public final int a;
    public final int b;

    public c_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}

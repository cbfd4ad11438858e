// Stand-in for kotlin.text.StringsKt.repeat("*", n) under its short name.
package q5;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static String W(int count) {
        return StringsKt.repeat("*", count);
    }
}

// Stand-in for kotlin.text.StringsKt.repeat("*", n) under a second name.
package q5;

import kotlin.text.StringsKt;

public final class MaskChars {
    private MaskChars() {
    }

    public static String repeatMask(int count) {
        return StringsKt.repeat("*", count);
    }
}

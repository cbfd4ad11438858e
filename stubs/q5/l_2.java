// Stand-in for kotlin.text.StringsKt under its short name: trim, contains and split hand on to the
// stdlib; rangesDelimitedBy (private there) is b_2.
package q5;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean a0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static b_2 f0(CharSequence input, String[] delimiters) {
        return new b_2(input, delimiters);
    }

    public static List<String> h0(CharSequence input, String delimiter) {
        return StringsKt.split(input, new String[]{delimiter}, false, 0);
    }
}

/*
 * Returns a copy of the string with one character replaced; for "abc", index 1 and 'x' give "axc",
 * and an index outside 0 to 2, such as 3, returns "abc" unchanged.
 */
package com.talvidex.flameslovegame.ui;

public final class MainActivityKt {

    static final CharSequence replace(String original, int index, char replacement) {
        if (index < 0 || index >= original.length()) {
            return original;
        }
        char[] chars = original.toCharArray();
        chars[index] = replacement;
        return new String(chars);
    }
}

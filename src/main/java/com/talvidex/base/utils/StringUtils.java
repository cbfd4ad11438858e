/*
 * Masks a string by keeping its first character and replacing every other character with '*', so
 * "secret" becomes "s*****".
 */
package com.talvidex.base.utils;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public final String maskExceptFirst(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        // Empty input returns "" early, and null input throws from the Intrinsics check.
        if (str.length() == 0) {
            return "";
        }
        if (str.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return str.charAt(0) + StringsKt.repeat("*", str.length() - 1);
    }
}

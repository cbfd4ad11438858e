package com.talvidex.base.utils;

import java.util.NoSuchElementException;

import k5.Intrinsics;

import q5.MaskChars;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public final String maskExceptFirst(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        if (str.length() == 0) {
            return "";
        }
        if (((CharSequence) str).length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return str.charAt(0) + MaskChars.repeatMask(str.length() - 1);
    }
}

/*
 * Stateless helpers reached through the INSTANCE singleton: capitalizing words, producing a random
 * UUID string (AppPreferences stores one as its install id), checking whether character sequences
 * are blank or the text "null", and serializing objects with Gson. The Intrinsics calls assert
 * that values are non-null and throw if one is null.
 */
package com.talvidex.base.utils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }



    public String capitalizeText(String text) {
        String result;
        try {
            // The pattern matches runs of ASCII letters only, so digits, apostrophes and accented
            // letters split words: "o'neil mcDONALD" becomes "O'Neil Mcdonald".
            Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);

            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                String group = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "matcherx.group(1)");
                String first = group.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(first, "toUpperCase(...)");

                String rest = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(rest, "matcherx.group(2)");
                String restLower = rest.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(restLower, "toLowerCase(...)");
                // The replacement contains only letters, so the special meaning of $ and backslash
                // in appendReplacement never comes into play.
                matcher.appendReplacement(buffer, first + restLower);
            }
            result = matcher.appendTail(buffer).toString();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Returns a random UUID string.
     */
    public String getUniqueId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    // Returns true if any of the values is empty.
    public boolean isEmpties(CharSequence... str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Returns at the first empty entry; a call with no arguments returns false.
        for (CharSequence charSequence : Arrays.copyOf(str, str.length)) {
            if (isEmpty(charSequence)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty(CharSequence charSequence) {
        boolean isBlankChar;
        if (charSequence == null) {
            return true;
        }
        int length = charSequence.length();
        int start = 0;
        int end = length - 1;
        boolean startFound = false;
        // Trims from the front until a non-blank character, then from the back; start and end then
        // bound the trimmed text, and all-blank input leaves start past end.
        while (start <= end) {
            char charAt = charSequence.charAt(!startFound ? start : end);
            // Every character up to and including the space counts as blank, so tabs and newlines
            // are trimmed but a non-breaking space is not.
            if (charAt < ' ' || charAt == ' ') {
                isBlankChar = true;
            } else {
                isBlankChar = false;
            }
            if (!startFound) {
                if (!isBlankChar) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isBlankChar) {
                break;
            } else {
                end--;
            }
        }
        // The "null" comparison uses the untrimmed input, so for a String "null" is empty but "
        // null " is not, since its trimmed length is 4.
        if (charSequence.subSequence(start, end + 1).toString().length() > 0 && !charSequence.equals("null") && !charSequence.equals("")) {
            return false;
        }
        return true;
    }


    public String toJson(Object obj) {
        if (obj != null) {
            // A new Gson with default settings is built on each call; a null object returns ""
            // instead of reaching Gson.
            String json = new Gson().toJson(obj);
            Intrinsics.checkNotNull(json);
            return json;
        }
        return "";
    }

}

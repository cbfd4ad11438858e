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



    public String capitalizeText(String s) {
        String str2;
        try {
            Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(s);

            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                String group = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "matcherx.group(1)");
                Locale locale = Locale.ROOT;
                String str3 = group.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(str3, "toUpperCase(...)");

                String group2 = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(group2, "matcherx.group(2)");
                Locale locale2 = Locale.ROOT;
                String str4 = group2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(str4, "toLowerCase(...)");
                matcher.appendReplacement(buffer, str3 + str4);
            }
            str2 = matcher.appendTail(buffer).toString();
        } catch (Exception e) {
            e.printStackTrace();
            str2 = "";
        }
        return str2;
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
        for (CharSequence charSequence : Arrays.copyOf(str, str.length)) {
            if (isEmpty(charSequence)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty(CharSequence charSequence) {
        boolean z;
        if (charSequence == null) {
            return true;
        }
        int length = charSequence.length();
        int i = 0;
        int i2 = length - 1;
        boolean z2 = false;
        while (i <= i2) {
            char charAt = charSequence.charAt(!z2 ? i : i2);
            if (charAt < ' ' || charAt == ' ') {
                z = true;
            } else {
                z = false;
            }
            if (!z2) {
                if (!z) {
                    z2 = true;
                } else {
                    i++;
                }
            } else if (!z) {
                break;
            } else {
                i2--;
            }
        }
        if (charSequence.subSequence(i, i2 + 1).toString().length() > 0 && !charSequence.equals("null") && !charSequence.equals("")) {
            return false;
        }
        return true;
    }


    public String toJson(Object obj) {
        if (obj != null) {
            String json = new Gson().toJson(obj);
            Intrinsics.checkNotNull(json);
            return json;
        }
        return "";
    }

}

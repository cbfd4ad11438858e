/*
 * Builds an order-independent key from two names and hashes it into a hex SHA-256 string that
 * serves as a document id. getFlameCardDocId trims and lowercases both names through
 * getSortedPairKey, which sorts them and joins them with an underscore. hashSHA256 then digests
 * the key's UTF-8 bytes and renders each byte as two lowercase hex digits through byteToHex.
 */
package com.talvidex.flameslovegame.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class FlamesUtil {
    public static final FlamesUtil INSTANCE = new FlamesUtil();
    private FlamesUtil() {
    }

    /**
     * Swapping or re-casing the names gives the same id: ("Bob", "alice") and (" Alice", "BOB")
     * both hash the key "alice_bob".
     */
    public static final String getFlameCardDocId(String name1, String name2) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(name1, "name1");
        Intrinsics.checkNotNullParameter(name2, "name2");
        return hashSHA256(getSortedPairKey(name1, name2));
    }

    /**
     * The result is 64 characters long, because SHA-256 yields 32 bytes and a limit of -1 means
     * joinToString never truncates.
     */
    public static final String hashSHA256(String input) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(input, "input");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] hash = digest.digest(bytes);
        Intrinsics.checkNotNull(hash);
        return ArraysKt.joinToString(hash, "", "", "", -1, "...", b -> byteToHex(b));
    }

    public static final String getSortedPairKey(String name1, String name2) {
        Intrinsics.checkNotNullParameter(name1, "name1");
        Intrinsics.checkNotNullParameter(name2, "name2");
        String[] names = new String[2];
        // Locale.ROOT keeps the lowercasing independent of the default locale, so equal names give
        // equal keys on every device.
        String lowerName1 = StringsKt.trim(name1).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName1, "toLowerCase(...)");
        names[0] = lowerName1;
        String lowerName2 = StringsKt.trim(name2).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName2, "toLowerCase(...)");
        names[1] = lowerName2;
        // Sort the two names so the key does not depend on argument order.
        Iterable namesIterable = ArraysKt.asList(names);
        List sorted;
        // The array view is a two-element Collection, so the names are ordered by the
        // comparable-array sort below.
        if (namesIterable instanceof Collection) {
            Collection collection = (Collection) namesIterable;
            if (collection.size() <= 1) {
                sorted = CollectionsKt.toList(namesIterable);
            } else {
                // Natural String order applies after lowercasing, so "Zoe" and "adam" become
                // "adam_zoe".
                Comparable[] comparables = (Comparable[]) collection.toArray(new Comparable[0]);
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sorted = ArraysKt.asList(comparables);
            }
        } else {
            ArrayList arrayList;
            if (namesIterable instanceof Collection) {
                arrayList = new ArrayList((Collection) namesIterable);
            } else {
                arrayList = new ArrayList();
                CollectionsKt.toCollection(namesIterable, arrayList);
            }
            sorted = arrayList;
            if (sorted.size() > 1) {
                Collections.sort(sorted);
            }
        }
        // The list always holds exactly two names, so indices 0 and 1 exist.
        Object first = sorted.get(0);
        Object second = sorted.get(1);

        return first + "_" + second;
    }

    public static final void main(String[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Prints "k_v".
        String key = INSTANCE.getSortedPairKey("K", "V");

        System.out.println(key);
    }

    private static CharSequence byteToHex(byte b) {

        // For a Byte, %x formats negative values as unsigned, so -1 becomes "ff" and 10 becomes
        // "0a".
        return String.format("%02x", b);
    }
}

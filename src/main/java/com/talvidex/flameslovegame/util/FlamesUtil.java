package com.talvidex.flameslovegame.util;

import Z4.g_2;
import Z4.h;
import Z4.o_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import k5.j_2;

import q5.a_2;
import q5.l_2;

public final class FlamesUtil {
    public static final FlamesUtil INSTANCE = new FlamesUtil();
    private FlamesUtil() {
    }

    /**
     * Arguments in either order, or differing only in letter case, give the same id, because
     * hashing is applied to the sorted, lowercased pair key.
     */
    public static final String getFlameCardDocId(String name1, String name2) throws NoSuchAlgorithmException {
        j_2.e(name1, "name1");
        j_2.e(name2, "name2");
        return hashSHA256(getSortedPairKey(name1, name2));
    }

    public static final String hashSHA256(String input) throws NoSuchAlgorithmException {
        j_2.e(input, "input");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes(a_2.a);
        j_2.d(bytes, "getBytes(...)");
        // SHA-256 always yields 32 bytes, so the returned id is always 64 lowercase hex
        // characters.
        byte[] hash = digest.digest(bytes);
        j_2.b(hash);
        return h.f(hash, "", b -> byteToHex((Byte) b), 30);
    }

    public static final String getSortedPairKey(String name1, String name2) {
        j_2.e(name1, "name1");
        j_2.e(name2, "name2");
        String[] names = new String[2];
        // Locale.ROOT keeps lowercasing independent of the device locale, so the same names give
        // the same key on every device.
        String lowerName1 = l_2.k0(name1).toString().toLowerCase(Locale.ROOT);
        j_2.d(lowerName1, "toLowerCase(...)");
        names[0] = lowerName1;
        String lowerName2 = l_2.k0(name2).toString().toLowerCase(Locale.ROOT);
        j_2.d(lowerName2, "toLowerCase(...)");
        names[1] = lowerName2;
        // Sort the two names so the key does not depend on argument order.
        Iterable namesIterable = g_2.a(names);
        List sorted;
        if (namesIterable instanceof Collection) {
            Collection collection = (Collection) namesIterable;
            if (collection.size() <= 1) {
                sorted = o_2.o(namesIterable);
            } else {
                Comparable[] comparables = (Comparable[]) collection.toArray(new Comparable[0]);
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sorted = g_2.a(comparables);
            }
        } else {
            ArrayList arrayList;
            if (namesIterable instanceof Collection) {
                arrayList = new ArrayList((Collection) namesIterable);
            } else {
                arrayList = new ArrayList();
                o_2.m(namesIterable, arrayList);
            }
            sorted = arrayList;
            if (sorted.size() > 1) {
                Collections.sort(sorted);
            }
        }
        // The array always holds exactly two names, so both indices exist.
        Object first = sorted.get(0);
        Object second = sorted.get(1);

        // Names sort in natural String order, so if the processed names are "bob" and "alice",
        // either call order gives "alice_bob".
        return first + "_" + second;
    }

    public static final void main(String[] args) {
        j_2.e(args, "args");
        String key = INSTANCE.getSortedPairKey("K", "V");

        System.out.println(key);
    }

    private static CharSequence byteToHex(byte b) {

        // %02x pads to two digits and prints a Byte as unsigned, so 10 becomes "0a" and -1 becomes
        // "ff".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));

        return format;
    }
}

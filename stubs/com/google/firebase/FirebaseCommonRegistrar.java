// Stand-in for Firebase's FirebaseCommonRegistrar (not served here): safeValue under its short name.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

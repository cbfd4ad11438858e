// Stand-in for Firebase Installations' registrar (not served here): its component factory under a short name.
package com.google.firebase.installations;

import H3.s_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static FirebaseInstallations a(s_2 container) {
        return new FirebaseInstallations();
    }
}

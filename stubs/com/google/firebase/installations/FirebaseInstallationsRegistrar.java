// Stand-in for Firebase Installations' registrar (not served here): its component factory under a short name.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static FirebaseInstallations a(ComponentContainer container) {
        return new FirebaseInstallations();
    }
}

// Short name left by the obfuscating build for FirebaseApp.getInstance(name): hands on to it.
package appinit;

import com.google.firebase.FirebaseApp;

public final class AuthKeys {
    private AuthKeys() {
    }

    public static FirebaseApp forName(String name) {
        return FirebaseApp.getInstance(name);
    }
}

// Stand-in for Firebase's GlobalLibraryVersionRegistrar (not served here): the shared instance.
package com.google.firebase.platforminfo;

/**
 * Keeps no registered versions, unlike Firebase's registrar.
 */
public class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar INSTANCE;

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar localRef = INSTANCE;
        if (localRef == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                localRef = INSTANCE;
                if (localRef == null) {
                    INSTANCE = localRef = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return localRef;
    }
}

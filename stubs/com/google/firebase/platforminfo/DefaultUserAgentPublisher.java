// Stand-in for Firebase's DefaultUserAgentPublisher (not served here): what it is built from.
package com.google.firebase.platforminfo;

import java.util.Set;

/**
 * Builds no user-agent string, unlike Firebase's publisher.
 */
public class DefaultUserAgentPublisher {
    public final Set<LibraryVersion> libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}

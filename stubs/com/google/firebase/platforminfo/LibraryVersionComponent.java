// Stand-in for Firebase's LibraryVersionComponent (not served here): its VersionExtractor.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}

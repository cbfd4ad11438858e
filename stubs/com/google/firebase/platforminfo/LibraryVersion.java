// Stand-in for Firebase's LibraryVersion (not served here).
package com.google.firebase.platforminfo;

public class LibraryVersion {
}

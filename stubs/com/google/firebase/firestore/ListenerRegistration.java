// Stand-in for Cloud Firestore (not served here): stops a snapshot listener on the in-memory store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}

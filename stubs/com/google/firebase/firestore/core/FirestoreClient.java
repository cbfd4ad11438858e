// Stand-in for Firestore's internal client (not served here): the in-memory store needs no client state.
package com.google.firebase.firestore.core;

public class FirestoreClient {
}

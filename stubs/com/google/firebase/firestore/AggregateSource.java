// Stand-in for Cloud Firestore (not served here): where an aggregation is computed; the in-memory store is the server.
package com.google.firebase.firestore;

public enum AggregateSource {
    SERVER
}

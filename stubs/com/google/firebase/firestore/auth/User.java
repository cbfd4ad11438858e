// Stand-in for Firestore's signed-in user value (not served here): the in-memory store reads nothing from it.
package com.google.firebase.firestore.auth;

/**
 * Carries no uid, unlike Firestore's User.
 */
public final class User {
}

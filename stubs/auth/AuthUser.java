// Stand-in for Firestore's signed-in user value (not served here): the in-memory store reads nothing from it.
package auth;

public final class AuthUser {
}

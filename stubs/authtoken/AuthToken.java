// Short name left by the obfuscating build for Firebase Auth's GetTokenResult (not served here): the token text.
package authtoken;

public final class AuthToken {
    private final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

// Stand-in for a Firebase token result under its short name (not served here): the token text.
package D3;

public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String b() {
        return token;
    }
}

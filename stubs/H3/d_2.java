// Stand-in for Firebase components' ComponentFactory under its short name (not served here).
package H3;

public interface d_2 {
    Object b(s_2 container);
}

// Stand-in for Firebase's LibraryVersion under its short name (not served here).
package y4;

public class d_2 {
}

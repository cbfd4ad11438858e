// Stand-in for Firebase's GlobalLibraryVersionRegistrar under its short name (not served here): the shared instance.
package y4;

public class c_2 {
    public static volatile c_2 b;
}

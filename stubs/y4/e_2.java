// Stand-in for Firebase's LibraryVersionComponent under its short name (not served here): its VersionExtractor.
package y4;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public interface a_2 {
        String a(Context context);
    }
}

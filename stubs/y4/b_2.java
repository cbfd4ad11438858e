// Stand-in for Firebase's DefaultUserAgentPublisher under its short name (not served here): what it is built from.
package y4;

import java.util.Set;

public class b_2 {
    public final Set<?> libraryVersions;
    public final c_2 registrar;

    public b_2(Set<?> libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}

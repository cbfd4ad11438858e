// Stand-in for the connection result a Play services callback receives (not served here): its error code.
package adcommon;

public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }
}

// Stand-in for a Google Mobile Ads internal CSI parameter (not served here): a name and its value.
package adcommon;

public final class CsiParam {
    public final String name;
    public final long value;

    public CsiParam(String name, long value) {
        this.name = name;
        this.value = value;
    }
}

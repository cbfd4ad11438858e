// Stand-in for the Measurement SDK's app-id store (not served here): the current value.
package measurement;

public class AppId {
    public String value;

    public void onChanged() {
    }
}

// Stand-in for the Measurement SDK's session entry (not served here): an id and its timestamp.
package measurement;

public class SessionEntry {
    public int id;
    public long timestamp;
}

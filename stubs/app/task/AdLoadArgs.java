// Stand-in for Google Mobile Ads' AdRequest (not served here): the internal request it carries.
package app.task;

public class AdLoadArgs {
    public final Object request;

    public AdLoadArgs(Object request) {
        this.request = request;
    }
}

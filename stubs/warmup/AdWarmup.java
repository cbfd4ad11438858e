// Stand-in for a Google Mobile Ads internal warm-up step (not served here).
package warmup;

public class AdWarmup {
    public void zzc() {
    }
}

// Stand-in for a Google Mobile Ads internal holding a per-thread flag (not served here).
package threading;

public class ThreadLocalHolder {
    public final Object flag = new ThreadLocal<Boolean>();
}

// Stand-in for an SDK-internal failure callback under its short name (not served here).
package r1;

public interface h {
    void c(Exception e);
}

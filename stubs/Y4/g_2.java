// Stand-in for kotlin's internal Result.throwOnFailure: rethrows the exception a failed result carries.
package Y4;

import kotlin.Result;

public final class g_2 {
    private g_2() {
    }

    public static void b(Object result) throws Throwable {
        if (result instanceof Result.Failure) {
            throw ((Result.Failure) result).exception;
        }
    }
}

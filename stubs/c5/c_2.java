// Stand-in for kotlin-stdlib's internal ContinuationImpl: the same resume step, with its own context.
package c5;

import a5.d_2;
import a5.f_2;

public abstract class c_2 extends g_2 {
    private final f_2 context;

    public c_2(d_2<Object> completion, f_2 context) {
        super(completion);
        this.context = context;
    }

    public f_2 getContext() {
        return context;
    }
}

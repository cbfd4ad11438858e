// Stand-in for kotlin-stdlib's internal RestrictedContinuationImpl: a resume runs invokeSuspend and hands its result on.
package c5;

import a5.d_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class g_2 implements d_2<Object> {
    private final d_2<Object> completion;

    public g_2(d_2<Object> completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}

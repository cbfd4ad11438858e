// The stdlib keeps its continuation base classes internal; these steps extend them as its own do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs the same three-label steps as ReceiverBlockContinuation, but on the restricted base, which
 * takes no context argument. Its constructor takes receiver before block, so the two classes can't
 * be swapped by argument position.
 */
class RestrictedReceiverBlockContinuation(completion: Continuation<Any?>, receiver: Continuation<Any?>, block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>) : RestrictedContinuationImpl(completion) {

    /**
     * Public so callers can read progress: 0 not started, 1 running, 2 finished.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?> = block

    @JvmField
    val receiver: Continuation<Any?> = receiver

    // Label 0 starts the block, label 1 hands back the result it resumed with
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // The label advances before the block runs, so a resume after suspension takes
                // branch 1 and the block never starts twice.
                label = 1
                // A failure given to the first resume is rethrown before the block starts, and the
                // base hands it to the completion.
                result.getOrThrow()
                // COROUTINE_SUSPENDED from the block leaves the step waiting at label 1; any other
                // value completes it at once.
                block.invoke(receiver, this)
            }
            1 -> {
                // Label 2 makes any later resume throw.
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

package b5

import Y4.g_2
import a5.f_2

class c_2(completion: a5.d_2<Any?>, context: f_2, block: j5.p_2<a5.d_2<Any?>, a5.d_2<Any?>, Any?>, receiver: a5.d_2<Any?>) : c5.c_2(completion, context) {

    @JvmField
    var a: Int = 0

    @JvmField
    val b: j5.p_2<a5.d_2<Any?>, a5.d_2<Any?>, Any?> = block

    @JvmField
    val c: a5.d_2<Any?> = receiver

    // Label 0 starts the block, label 1 hands back the result it resumed with
    public override fun invokeSuspend(result: Any?): Any? {
        return when (a) {
            0 -> {
                // Advanced first, so a resume after suspension returns its result rather than
                // rerunning the block.
                a = 1
                g_2.b(result)
                b.invoke(c, this)
            }
            1 -> {
                // Label 2 makes any later resume throw.
                a = 2
                g_2.b(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

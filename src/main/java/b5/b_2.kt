package b5

import c5.g_2

class b_2(completion: a5.d_2<Any?>, receiver: a5.d_2<Any?>, block: j5.p_2<a5.d_2<Any?>, a5.d_2<Any?>, Any?>) : g_2(completion) {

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
                // The label advances before the block runs, so a resume after suspension takes
                // branch 1 and the block never starts twice.
                a = 1
                Y4.g_2.b(result)
                b.invoke(c, this)
            }
            1 -> {
                // Label 2 makes any later resume throw.
                a = 2
                Y4.g_2.b(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

package a30

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A compiled-form suspend lambda (scope and continuation in) that keeps a player button's state
 * current for as long as it runs: [kind] 25 a play/pause button ([state] an ia.b_2), 26 a
 * seek-back button (ia.f_2), 27 a seek-forward button (ia.h_2).
 */
class x_2(
    @JvmField val state: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : xv.n_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            when (kind) {
                25 -> (state as ia.b_2).observe()
                26 -> (state as ia.f_2).observe()
                27 -> (state as ia.h_2).observe()
                else -> throw IllegalArgumentException("No player button of kind $kind")
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}

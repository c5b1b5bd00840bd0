package h50

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * A compiled-form suspend lambda (scope and continuation in); [kind] 1: once the video's controls
 * show ([state] the Boolean visibility state), hides them again after they have shown for a while
 * without a tap.
 */
class f_2(
    @JvmField val state: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : xv.n_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            when (kind) {
                1 -> {
                    val visible = state as MutableState<Any?>
                    if (visible.value as Boolean) {
                        delay(CONTROLS_SHOWN_MS)
                        visible.value = false
                    }
                }
                else -> throw IllegalArgumentException("No effect of kind $kind")
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private companion object {
        /** How long the controls stay after they are shown. */
        const val CONTROLS_SHOWN_MS = 3000L
    }
}

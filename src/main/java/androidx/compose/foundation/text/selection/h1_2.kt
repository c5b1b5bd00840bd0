package androidx.compose.foundation.text.selection

import app.chart.ReplayCompareViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by [kind], launched in a view model's scope:
 * - 1: after a marker was picked on the replay's line graph, restarts the replay timer when the
 *   replay was playing before the pick (the pick stopped it).
 */
class h1_2(
    private val receiver: Any?,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val viewModel = receiver as ReplayCompareViewModel
            if (flag) {
                viewModel.startTimer()
            }
            Unit
        }
        else -> throw IllegalStateException("No coroutine body of kind $kind")
    }
}

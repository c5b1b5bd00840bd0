package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Effects tied to a lifecycle, in compiled form (explicit composer). */
object LifecycleEffects {

    /**
     * Collects [flow] while [lifecycle] is at least [minActiveState] (collection stops below it and
     * starts again when it comes back) and hands every value to [block], a compiled suspend
     * function of the collecting scope and the value. The effect restarts when [flow], [lifecycle],
     * [minActiveState] or any of [keys] change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun LifecycleEffect(
        flow: Flow<*>,
        keys: Array<Any?>,
        lifecycle: Lifecycle,
        minActiveState: Lifecycle.State,
        block: Any,
        composer: Composer,
        changed: Int,
    ) {
        val onValue = block as suspend CoroutineScope.(Any?) -> Unit
        val body: @Composable () -> Unit = {
            LaunchedEffect(flow, lifecycle, minActiveState, *keys) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    val scope = this
                    flow.collect { value -> onValue(scope, value) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

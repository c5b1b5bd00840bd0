package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Flows read as Compose state while the composition's lifecycle is started, in compiled form. */
object LifecycleFlows {

    /** The current value of [flow] as state, collected only while the lifecycle owner is at least started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsStateWithLifecycle() }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }
}

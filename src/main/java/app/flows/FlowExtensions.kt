package app.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Flow helpers that compiled-form screens call. */
object FlowExtensions {

    /** Sets [flow]'s value to [value] (MutableStateFlow.value). */
    @JvmStatic
    fun <T> update(flow: MutableStateFlow<T>, value: T) {
        flow.value = value
    }

    /**
     * Collects the one-off [events] while the composition's lifecycle owner is at least started,
     * handing each to [onEvent] (a compiled-form suspend function of the scope and the event); the
     * collection restarts when [key1], [key2] or any of [keys] changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectEvents(
        events: Flow<Any?>,
        keys: Array<Any?>,
        key1: Any?,
        key2: Any?,
        onEvent: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val handle = onEvent as suspend CoroutineScope.(Any?) -> Unit
        val body: @Composable () -> Unit = {
            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(lifecycleOwner.lifecycle, key1, key2, *keys) {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main.immediate) {
                        events.collect { event -> handle(this, event) }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

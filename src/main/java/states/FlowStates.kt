package states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Flows collected in composition as states, in the compiled form the callers use (the flow, then
 * the composer): each new value of the flow recomposes the readers of the returned state.
 */
@Suppress("UNCHECKED_CAST")
object FlowStates {

    /** The state of [flow]'s values: a state flow starts at its current value, any other flow at null. */
    @JvmStatic
    fun collectState(flow: Flow<*>, composer: Composer): State<Any?> {
        val collect: @Composable () -> State<Any?> = {
            if (flow is StateFlow<*>) (flow as StateFlow<Any?>).collectAsState()
            else (flow as Flow<Any?>).collectAsState(null)
        }
        return (collect as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }

    /** The state of [flow]'s values, starting at [initial] until the flow emits. */
    @JvmStatic
    fun collectStateWithInitial(flow: Flow<*>, initial: Any?, composer: Composer): State<Any?> {
        val collect: @Composable () -> State<Any?> = { (flow as Flow<Any?>).collectAsState(initial) }
        return (collect as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }
}

package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** kotlinx.coroutines' state flow builders. */
object FlowTools {

    /** A mutable state flow holding [value]. */
    @JvmStatic
    fun <T> mutableOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** [flow] shared in [scope] as a state flow that starts with [initial]. */
    @JvmStatic
    fun <T> toState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)
}

package app.state

import kotlinx.coroutines.CoroutineScope

/** A state value together with the scope that it lives in (null when there is no value yet). */
data class ScopedStateValue(
    val scope: CoroutineScope,
    val value: StateValue?,
)

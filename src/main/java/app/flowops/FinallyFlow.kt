package app.flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * The values of [flow]; when its collection ends (normally, by failure or cancellation) [action]
 * runs with the collector and the cause (null when it completed normally).
 */
class FinallyFlow(
    flow: Flow<Any?>,
    action: suspend (Any?, Any?) -> Unit,
) : Flow<Any?> by flow.onCompletion({ cause -> action(this, cause) })

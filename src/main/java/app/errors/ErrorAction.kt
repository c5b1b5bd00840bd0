package app.errors

import kotlinx.coroutines.flow.FlowCollector

/** Handles an error that a flow failed with; [collector] may emit a replacement value. */
fun interface ErrorAction {
    suspend fun onError(collector: FlowCollector<Any?>, error: Throwable)
}

package wy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' state flow builders. */
object o_2 {

    /** A state flow that starts with [value]. */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * Collects [upstream] into [collector] and returns what the upstream threw (null when it
     * completed normally); what the collector throws is not caught but rethrown, as the catch
     * operator does.
     */
    @JvmStatic
    suspend fun g(upstream: Flow<*>, collector: FlowCollector<Any?>): Throwable? {
        var downstreamFailure: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstreamFailure = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === downstreamFailure || e is kotlinx.coroutines.CancellationException) throw e
            return e
        }
        return null
    }
}

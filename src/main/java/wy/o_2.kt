package wy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    /**
     * The first value of [flow] (Flow.first) for [continuation] in compiled form: the value, or
     * the suspension marker while waiting for it.
     */
    @JvmStatic
    fun q(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
        val first: suspend () -> Any? = { flow.first() }
        return first.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * [flow] as a state flow in [scope] (Flow.stateIn), holding [initial] until the flow's first
     * value; [started] says when the flow is collected.
     */
    @JvmStatic
    fun u(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)

    /** The latest values of three flows combined by [transform] (kotlinx.coroutines' combine). */
    @JvmStatic
    fun i(
        first: Flow<*>,
        second: Flow<*>,
        third: Flow<*>,
        transform: suspend (Any?, Any?, Any?) -> Any?,
    ): Flow<Any?> = combine(first, second, third) { a, b, c -> transform(a, b, c) }

    /**
     * [flow] with each value handed to [transform] together with the downstream collector
     * (Flow.transformLatest): a new value cancels the transform still running for the previous one.
     */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun v(flow: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
        flow.transformLatest<Any?, Any?> { value -> transform(this, value) }
}

package bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows combined by [transform] (kotlinx.coroutines' combine): a value
 * is emitted once both flows have emitted, and again after each new value of either.
 */
class j_2(
    @JvmField val a: Flow<*>,
    @JvmField val b: Flow<*>,
    @JvmField val transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(a, b) { first, second -> transform(first, second) }.collect(collector)
    }
}

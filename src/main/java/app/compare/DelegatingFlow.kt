package app.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow that hands on the values of [source], shaped by [kind]:
 * - 3: repeats of the same value are dropped (a live data source hands out its value again to
 *   each new collection and after each refresh).
 */
class DelegatingFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> source.distinctUntilChanged().collect { collector.emit(it) }
            else -> throw IllegalArgumentException("Unknown flow kind $kind")
        }
    }
}

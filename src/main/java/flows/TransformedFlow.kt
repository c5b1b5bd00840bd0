package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow of [source]'s values for [receiver] (the view model that collects it), shaped by [kind]:
 * - 4: repeats of the same value are dropped (a database flow emits again after every write to its
 *   table, also when the row read did not change).
 */
class TransformedFlow(@JvmField val kind: Int, @JvmField val source: Flow<*>, @JvmField val receiver: Any?) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> source.distinctUntilChanged().collect { collector.emit(it) }
            else -> throw IllegalArgumentException("Unknown flow kind $kind")
        }
    }
}

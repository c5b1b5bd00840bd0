/*
 * Adapts several kinds of source into one Flow, with kind choosing how collect reaches the
 * collector. Kinds 0 to 5 collect another flow through a ForwardingCollector that gets a fixed
 * number for each kind. Kinds 6 and 7 emit each element of an Iterable or array in order, 8 emits
 * the source once, and 9 runs a suspend block as the flow body. Any other kind runs an
 * ActionsLambda inside coroutineScope. The file-wide suppression allows the use of SafeCollector
 * from the internal package of kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart

import app.actions.ActionsFlow
import app.actions.ActionsLambda
import app.flow.ForwardingCollector
import app.source.SourceFlow
import app.ui2.CollectSource
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ChartFlowCollector(private val kind: Int, private val source: Any?) : Flow<Any?> {

    /**
     * Wraps a block as kind 9, so the block runs again on each call to collect.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(9, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as xy.i_2).collect(ForwardingCollector(collector, 1))
            1 -> (source as ActionsFlow).collect(ForwardingCollector(collector, 5))
            2 -> (source as SourceFlow).collect(ForwardingCollector(collector, 7))
            3 -> (source as ChartDataCollector).collect(ForwardingCollector(collector, 11))
            4 -> (source as ChartFlowCollector).collect(ForwardingCollector(collector, 14))
            5 -> (source as wy.t0_2).collect(ForwardingCollector(collector, 18))
            6 -> for (value in source as Iterable<*>) collector.emit(value)
            7 -> for (value in source as Array<*>) collector.emit(value)
            8 -> collector.emit(source)
            9 -> {
                // Runs the block against a SafeCollector, released once the block is done
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            else -> coroutineScope(ActionsLambda(28, source as CollectSource, collector, null))
        }
    }
}

package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value that it collects on to [downstream], unchanged. [kind] tells apart the
 * places that forward this way (22: the participants found by a search).
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

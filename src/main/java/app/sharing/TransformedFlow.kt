package app.sharing

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(
    val upstream: Flow<Any?>,
    val transform: (Any?, Any?) -> Any?,
) : Flow<Any?> {

    // The previous value starts out as the NULL marker and is shared with the upstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call creates a new holder, so separate collectors never share the previous
        // value.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = xy.b_2.b
        upstream.collect(androidx.compose.material.g1_2(this, previous, collector, 7))
    }
}

package androidx.compose.material

import app.sharing.TransformedFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a flow operator's upstream, picked by [kind], handing its values on to
 * [downstream]; [state] is the value that the operator keeps between values.
 * - Kind 7: [owner] is an [app.sharing.TransformedFlow]; [state] holds the value emitted last
 *   (the "no value" marker [xy.b_2.b] before the first). The first value goes on as it is; each
 *   later one goes on combined with the one before by the flow's transform (a running reduce).
 */
class g1_2(
    @JvmField val owner: Any?,
    @JvmField val state: Ref.ObjectRef<Any?>,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                val flow = owner as TransformedFlow
                val previous = state.element
                state.element = if (previous === xy.b_2.b) value else flow.transform(previous, value)
                downstream.emit(state.element)
            }
            else -> throw IllegalStateException("Unknown g1_2 kind $kind")
        }
    }
}

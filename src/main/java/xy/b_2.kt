package xy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The combination of flows and the "no value" marker of the flow operators. */
object b_2 {

    /**
     * Stands for "no value yet" (or for a null where null cannot be held): it equals no value that
     * a flow emits, null included.
     */
    @JvmField
    val b: Any = NoValue

    private object NoValue {
        override fun toString(): String = "NULL"
    }

    /**
     * Collects [flows] together: once every flow has emitted, each new value of any of them hands
     * the latest values of all, in the order of [flows], to [transform] along with [collector]. The
     * values come in the array that [arrayFactory] makes, or in a fresh one when it makes none.
     */
    @JvmStatic
    suspend fun a(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Any?,
        flows: Array<Flow<*>>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.map { it as Flow<Any?> }
        combine(sources) { latest -> latest }.collect { latest ->
            val values = arrayFactory()?.also { latest.copyInto(it) } ?: latest
            transform(collector, values)
        }
    }
}

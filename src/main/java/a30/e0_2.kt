package a30

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow built from [first] by [kind]:
 * - 13: [first] is an array of flows, combined (kotlinx.coroutines' combine) into the value that
 *   [second] (a suspend function of the array of their latest values) makes of them;
 * - 7: [first] is one flow whose values are passed on without repeats of an equal value ([second]
 *   is the view model that owns it).
 */
class e0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            13 -> {
                val flows = (first as Array<out Flow<*>>).toList()
                val transform = second as suspend (Array<Any?>) -> Any?
                combine(flows) { values -> transform(values as Array<Any?>) }.collect(collector)
            }
            else -> (first as Flow<Any?>).distinctUntilChanged().collect(collector)
        }
    }
}

package wy

import kotlinx.coroutines.flow.FlowCollector

/**
 * The step of a combined flow that turns the latest values of all sources into one value with
 * [transform] and emits it. The continuation of the compiled form is unused (null).
 */
class o0_2(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val transform: xv.p_2,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values))
    }
}

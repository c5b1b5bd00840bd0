package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that checks each emission comes from the coroutine that collects ([collectContext])
 * before handing the value to [collector]: a flow must not switch context or emit from another
 * coroutine (use channelFlow for that).
 */
class SafeCollector(
    private val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {

    /** How many elements [collectContext] has: an emission context must match each of them. */
    private val collectContextSize: Int = collectContext.fold(0) { count, _ -> count + 1 }

    override suspend fun emit(value: Any?) {
        val emitContext = currentCoroutineContext()
        val counter = app.ui.dispatch.ScreenLambda(5, this)
        val matched = emitContext.fold<Any?>(0) { count, element -> counter.invoke(count, element) } as Int
        check(matched == collectContextSize) {
            "Flow invariant is violated:\n\t\tFlow was collected in $collectContext,\n\t\tbut emission happened in $emitContext.\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead"
        }
        collector.emit(value)
    }
}

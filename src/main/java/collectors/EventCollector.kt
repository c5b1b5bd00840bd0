package collectors

import host.EventHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each event of the bus to its host. Kind 4 serves an event host collecting in its scope. */
class EventCollector(
    val kind: Int,
    val host: EventHost,
    val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> host.onEvent(value)
            else -> throw IllegalStateException("Unknown collector kind $kind")
        }
    }
}

package b30

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mibenix.MibenixScreenUiState

/**
 * The one-off events that a screen acts on, read from its state flow [source]; [kind] 5: the
 * effects of the messages screen's state (each new effect once; states without an effect give
 * none).
 */
class n0_2(
    @JvmField val kind: Int,
    @JvmField val source: Flow<*>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last: Any? = null
        source.collect { state ->
            val effect = (state as? MibenixScreenUiState)?.effect
            if (effect != null && effect != last) collector.emit(effect)
            last = effect
        }
    }
}

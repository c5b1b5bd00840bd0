package participant.detail.support

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The body of a live data of the participant detail's time counter, picked by [kind]:
 * - 1: the participant's race time (h:mm:ss), emitted again every second while the live data is observed;
 *   nothing while no participant is loaded.
 */
class TimeCounterProducer(
    private val viewModel: ParticipantDetailViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Any? {

    override suspend fun invoke(scope: LiveDataScope<Any?>): Any? {
        when (kind) {
            1 -> while (true) {
                viewModel.participant.value?.displayTime()?.let { scope.emit(it) }
                delay(1_000L)
            }
            else -> throw IllegalArgumentException("Unknown time counter kind $kind")
        }
    }
}

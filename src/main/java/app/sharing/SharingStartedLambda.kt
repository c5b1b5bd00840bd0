package app.sharing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits START while there are subscribers; otherwise emits STOP after the stop timeout
 * and, after waiting again, STOP_AND_RESET_REPLAY_CACHE.
 */
class SharingStartedLambda(
    val sharingStarted: wy.g1_2,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        // Any positive count emits START and returns without any delay.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(sharingStarted.a)
        collector.emit(SharingCommand.STOP)

        // Long.MAX_VALUE makes this wait practically endless, so the reset is normally never
        // emitted.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}

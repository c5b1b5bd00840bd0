package scheduler

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** A task that waits before it goes on; [scheduler] does the waiting. */
class DelayedTask(@JvmField val scheduler: Scheduler = Scheduler()) {

    /** Waits for the task. */
    class Scheduler {
        /** Waits [delayMillis] for [continuation]: the suspension marker, or Unit when done at once. */
        fun schedule(delayMillis: Long, continuation: Continuation<Any?>): Any? {
            val wait: suspend () -> Unit = { delay(delayMillis) }
            return wait.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

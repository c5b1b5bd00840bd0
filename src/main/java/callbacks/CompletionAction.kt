package callbacks

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel

/**
 * What happens when a job completes (the argument is its cause, null when it finished normally).
 * [kind] 28: [target], the producer of a flow, is closed with the job: a channel is closed with
 * the cause, a scope is cancelled.
 */
class CompletionAction(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        require(kind == 28) { "No completion action of kind $kind" }
        when (target) {
            is SendChannel<*> -> target.close(cause)
            is CoroutineScope -> target.cancel(
                cause as? CancellationException ?: CancellationException("The job completed", cause),
            )
        }
    }
}

package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A callback that hands its value on. [kind] 25: [first] is the completer of a future made from
 * the deferred [second], which completes it once it is done (with its value, its failure, or as
 * cancelled); any other kind hands the value to [first], a function.
 */
class CallbackFunction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind != 25) {
            (first as (Any?) -> Any?).invoke(value)
            return
        }
        val completer = first as CallbackToFutureAdapter.Completer<Any?>
        val deferred = second as Deferred<*>
        when (val cause = value as Throwable?) {
            null -> completer.set(deferred.getCompleted())
            is kotlinx.coroutines.CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}

/*
 * Creates coroutine cancellation exceptions that carry both a message and a cause, through
 * kotlinx.coroutines' factory function.
 */
package coroutines

import java.util.concurrent.CancellationException

/** Builds cancellation exceptions (kotlinx.coroutines' CancellationException(message, cause)). */
object Cancellations {
    fun create(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}

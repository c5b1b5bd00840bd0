@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package au

import io.ktor.client.utils.unwrapCancellationException

/** Ktor's exception helpers. */
object a_2 {
    /** The exception a cancellation stands for: the cause Ktor wrapped in it, or [cause] itself (unwrapCancellationException). */
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause.unwrapCancellationException()
}

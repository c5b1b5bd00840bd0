package diagnostics

import logging.Logging

/** Reports broken internal states that the app recovers from. */
object Diagnostics {
    /** Logs [message] as an error, with the stack of the caller. */
    @JvmStatic
    fun reportError(message: String) = Logging.root.e(IllegalStateException(message), "%s", message)
}

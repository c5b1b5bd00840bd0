package errors

import nu.veldezo.shared.data.model.NetworkError

/** The shared handler of backend errors that a screen does not handle itself. */
object ErrorHandler {
    @JvmStatic
    fun handle(error: NetworkError) = ErrorReporter.report(error)
}

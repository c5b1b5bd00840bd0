// Stand-in for the chat SDK's non-fatal error report (the SDK is not served): creating it logs it.
package com.starlightideas.close.utils

import timber.log.Timber

/**
 * A problem worth reporting that does not stop the app: creating it logs it as a non-fatal error
 * (with [cause] when there is one); it is not meant to be thrown.
 */
class LogForCrashlyticsException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    init {
        Timber.e(this)
    }
}

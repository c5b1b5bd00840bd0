package app.callbacks

import logging.DebugLog

/**
 * Callbacks that take nothing and capture nothing, picked by [kind]:
 * - 7: run once the user's live GPS tracking has been finished from the tracking map's "stop GPS"
 *   dialog; the map follows the finished session through its own live data, so only the end is
 *   logged.
 */
class CallbackLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> DebugLog.debug("Live GPS tracking finished by the user")
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}

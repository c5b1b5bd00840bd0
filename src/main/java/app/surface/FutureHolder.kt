package app.surface

import app.futures.FutureCompleter

/** A future completed from outside: [completer] is set once the future starts. */
class FutureHolder {
    @JvmField
    var completer: FutureCompleter? = null

    /** Completes the future with [value]; false when it was not started or already complete. */
    fun set(value: Any?): Boolean = completer?.set(value) ?: false
}

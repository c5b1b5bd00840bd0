package checks

/**
 * Argument and state checks used while the application starts. Each check throws at once with
 * the given message, so a wrong setup stops at the place that caused it.
 */
object Requirements {

    /** Returns [value] when it is neither null nor empty, else throws IllegalArgumentException. */
    @JvmStatic
    fun requireNotEmpty(value: String?, message: Any?): String {
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException(message.toString())
        }
        return value
    }

    /** Throws IllegalStateException with [message] when [state] is false. */
    @JvmStatic
    fun requireState(message: Any?, state: Boolean) {
        if (!state) {
            throw IllegalStateException(message.toString())
        }
    }

    /** Returns [value] when it is not null, else throws NullPointerException with [message]. */
    @JvmStatic
    fun <T> requireNotNull(value: T?, message: Any?): T {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
        return value
    }
}

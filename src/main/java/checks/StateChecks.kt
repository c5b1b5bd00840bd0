package checks

/**
 * State checks of the component and node code: a false condition or a reached dead end throws
 * IllegalStateException with the given message.
 */
object StateChecks {

    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }
}

package checks

/** Argument checks of the compiled-form callers. */
object Checks {
    /** Rejects an argument: throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

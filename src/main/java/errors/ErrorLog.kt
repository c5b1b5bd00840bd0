package errors

/** Failing on a broken state of the app. */
object ErrorLog {
    /** Throws an [IllegalStateException] with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

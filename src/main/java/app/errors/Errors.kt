package app.errors

object Errors {
    /** Fails with an [IllegalStateException] carrying [message]. */
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

package errorreport

/** A crash report of [message], stamped with the time it was made and kept under [fileName]. */
class ErrorReport(@JvmField val message: String?) {
    @JvmField val timestamp: Long? = System.currentTimeMillis()
    val fileName: String get() = "error-$timestamp.txt"

    override fun toString() = "$timestamp\n$message"
}

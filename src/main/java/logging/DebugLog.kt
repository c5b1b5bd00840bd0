package logging

/**
 * The app's debug log: messages go to the planted trees of [Logging]. [Default], [instance],
 * [logger], [shared] and [tree] are this same log, under the names that callers use.
 */
object DebugLog {
    @JvmStatic val Default: DebugLog get() = this
    @JvmStatic val instance: DebugLog get() = this
    @JvmStatic val logger: DebugLog get() = this
    @JvmStatic val shared: DebugLog get() = this
    @JvmStatic val tree: DebugLog get() = this

    // Messages are passed as the argument of "%s", so a '%' in them is never read as a format.
    @JvmStatic fun d(message: String) = Logging.root.d("%s", message)
    @JvmStatic fun debug(message: String) = d(message)
    @JvmStatic fun log(message: String) = d(message)
    @JvmStatic fun logMessage(message: String) = Logging.root.i("%s", message)
    @JvmStatic fun warn(message: String) = Logging.root.w("%s", message)
    @JvmStatic fun error(message: String) = Logging.root.e("%s", message)
    @JvmStatic fun error(t: Throwable, message: String) = Logging.root.e(t, "%s", message)
    @JvmStatic fun logError(t: Throwable) = Logging.root.e(t)
    @JvmStatic fun logException(t: Throwable) = Logging.root.e(t)

    /** A debug message made from [format] and [args] (%s-style placeholders). */
    @JvmStatic fun logFormatted(format: String, vararg args: Any?) = Logging.root.d(format, *args)
}

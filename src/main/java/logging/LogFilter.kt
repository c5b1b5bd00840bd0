package logging

/**
 * Strings that must not appear in log output, each with what stands in for it (an access token
 * becomes "ACCESS_TOKEN_REMOVED"); [filter] applies them to a log line.
 */
object LogFilter {
    @JvmField
    val replacements: MutableMap<String, String> = HashMap()

    /** [message] with every registered string replaced. */
    @JvmStatic
    @Synchronized
    fun filter(message: String): String {
        var result = message
        for ((original, replacement) in replacements) {
            result = result.replace(original, replacement)
        }
        return result
    }
}

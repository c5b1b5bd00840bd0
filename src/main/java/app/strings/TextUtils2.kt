package app.strings

/** String joining for Java callers (a string template's concatenation); see [navigation.NavArgsHelper]. */
object TextUtils2 {
    /** [prefix] followed by [value] ("null" when absent, as a string template writes it). */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = navigation.NavArgsHelper.concat(prefix, value)
}

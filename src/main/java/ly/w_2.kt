package ly

/** String helpers under the short names compiled code calls. */
object w_2 {
    /** Whether [text] starts with [prefix], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun p0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

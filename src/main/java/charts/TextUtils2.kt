package charts

/** Builds the text of generated argument classes. */
object TextUtils2 {
    /** A builder holding [prefix], then [value], then [next] (the start of the next field). */
    @JvmStatic
    fun startToString(value: Long, prefix: String, next: String): StringBuilder =
        StringBuilder(prefix).append(value).append(next)

    @JvmStatic
    fun startToString(value: Int, prefix: String, next: String): StringBuilder =
        StringBuilder(prefix).append(value).append(next)
}

package text

/** Builds the text of a value between a prefix and a suffix (toString of argument classes). */
object StringConcat {
    @JvmStatic
    fun concat(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concat(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}

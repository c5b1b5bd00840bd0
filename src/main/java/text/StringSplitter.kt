package text

/** Splitting and testing strings. */
object StringSplitter {
    /** The part of [text] after the first [delimiter], or all of [text] when it has none. */
    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** Whether [text] is empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

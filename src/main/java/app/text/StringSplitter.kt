package app.text

/** String splitting helpers under the names the compiled callers use. */
object StringSplitter {
    /** The part of [text] after the last [delimiter], or [missing] when it has none. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String =
        text.substringAfterLast(delimiter, missing)
}

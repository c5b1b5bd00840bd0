package text

/** Character replacement in strings. */
object StringReplacer {
    /** [text] with every [oldChar] replaced by [newChar]. */
    @JvmStatic
    fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}

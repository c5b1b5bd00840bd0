package app.text

/** Checks on strings that may be missing. */
object StringChecks {
    /** Whether [text] is present and holds at least one character that is not whitespace. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}

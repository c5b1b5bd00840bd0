package ly

/** Kotlin's string functions in compiled form (default masks as the last argument). */
object p_2 {
    /**
     * The index of the first [other] in [text] from [startIndex], or -1 (indexOf); bit 2 of
     * [defaults] starts at 0, bit 3 compares case-sensitively.
     */
    @JvmStatic
    fun E0(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(
            other,
            if ((defaults and 2) != 0) 0 else startIndex,
            if ((defaults and 4) != 0) false else ignoreCase
        )

    /** Whether [text] is empty or only white space (Kotlin's isBlank). */
    @JvmStatic
    fun G0(text: CharSequence): Boolean = text.isBlank()

    /** [text] without its last [n] characters (dropLast), e.g. "1234" -> "123" for 1. */
    @JvmStatic
    fun v0(n: Int, text: String): String = text.dropLast(n)

    /** [text] padded at the start with '0' to [length] characters (padStart), e.g. 7 -> "07" for 2. */
    @JvmStatic
    fun K0(length: Int, text: String): String = text.padStart(length, '0')
}

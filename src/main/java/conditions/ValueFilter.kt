package conditions

/** Decides whether a value passes; a missing filter lets every value pass. */
fun interface ValueFilter {
    fun accepts(value: Any?): Boolean
}

package textboundary

/** Finds boundaries (word, line, character) in a text relative to an offset; -1 when there is none. */
interface BoundaryIterator {
    /** The next boundary after [offset] that is followed by another one. */
    fun followingChecked(offset: Int): Int

    /** The previous boundary before [offset] that is preceded by another one. */
    fun precedingChecked(offset: Int): Int

    /** The boundary before [offset]. */
    fun preceding(offset: Int): Int

    /** The boundary after [offset]. */
    fun following(offset: Int): Int
}

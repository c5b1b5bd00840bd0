package defaults

/** The values used when nothing else is given: no text, no items, zero. */
object DefaultValues {
    val INSTANCE: DefaultValues get() = this
    const val EMPTY_TEXT: String = ""
    val emptyItems: List<Any?> = emptyList()
}

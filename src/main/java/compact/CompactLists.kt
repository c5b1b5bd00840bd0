package compact

/** Lists trimmed to what they hold. */
object CompactLists {
    /** [list] without spare room: the shared empty list, a one-element list, or the list trimmed. */
    @JvmStatic
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}

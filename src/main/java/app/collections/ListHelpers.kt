package app.collections

/** Helpers on lists as compiled callers reach them. */
object ListHelpers {
    /** The first element of [list]; throws NoSuchElementException when the list is empty. */
    @JvmStatic
    fun firstElement(list: List<*>): Any? = list.first()
}

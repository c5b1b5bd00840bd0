package listutils

/** List helpers. */
object ListUtils {

    /** The last element; the list must not be empty. */
    @JvmStatic
    fun <T> lastOf(list: List<T>): T {
        if (list.isEmpty()) throw NoSuchElementException("List is empty.")
        return list[list.size - 1]
    }
}

package jv

/** Collection helpers that compiled code calls by short names. */
object q_2 {
    /** The elements of [items] as a list (Kotlin's toList). */
    @JvmStatic
    fun <T> g1(items: Iterable<T>): List<T> = items.toList()

    /** The first element of [items]; an empty list throws NoSuchElementException (Kotlin's first). */
    @JvmStatic
    fun <T> v0(items: List<T>): T = items.first()

    /** The last element of [items]; an empty list throws NoSuchElementException (Kotlin's last). */
    @JvmStatic
    fun <T> E0(items: List<T>): T = items.last()
}

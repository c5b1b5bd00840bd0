package jv

/** Collection helpers that compiled code calls by short names. */
object q_2 {
    /** The elements of [items] as a list (Kotlin's toList). */
    @JvmStatic
    fun <T> g1(items: Iterable<T>): List<T> = items.toList()
}

package listutil

/** Kotlin's list builders. */
object CollectionIndexKt {
    /** A read-only list holding [element] alone. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)
}

package app.collections

/** Kotlin's list builders. */
object ListFactory {
    /** A read-only list holding [element] alone. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)
}

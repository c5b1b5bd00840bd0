package app.collections

/** Kotlin's array helpers, for Java callers. */
object ArrayUtils {
    /** Sets every element of [array] to [value]. */
    @JvmStatic
    fun fill(array: IntArray, value: Int) = array.fill(value)

    /** The elements of [array] as a list. */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()

    /** The elements of [array] as a fixed-size list backed by the array (a Collection for Java callers). */
    @JvmStatic
    fun <T> asIterable(array: Array<T>): List<T> = array.asList()
}

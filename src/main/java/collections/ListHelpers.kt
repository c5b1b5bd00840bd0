package collections

/** Kotlin's list helpers. */
object ListHelpers {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()
}

package app.net.ssl

/** Comparisons for sorting. */
object g_2 {
    /**
     * Negative, zero or positive as [a] is below, equal to or above [b]; null sorts before any
     * value (Kotlin's compareValues).
     */
    @JvmStatic
    fun j(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}

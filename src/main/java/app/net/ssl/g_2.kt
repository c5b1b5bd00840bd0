package app.net.ssl

/** Number comparisons for sorting. */
object g_2 {
    /** Negative, zero or positive as [a] is below, equal to or above [b]. */
    @JvmStatic
    fun j(a: Int, b: Int): Int = a.compareTo(b)
}

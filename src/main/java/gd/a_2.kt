package gd

/** Set helpers under the short names compiled code calls. */
object a_2 {
    /** A new set of the elements of [set] followed by those of [elements], without repeats. */
    @JvmStatic
    fun <T> y(set: Set<T>, elements: Iterable<T>): Set<T> = set + elements
}

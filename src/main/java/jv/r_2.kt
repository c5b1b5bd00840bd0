package jv

/** Collection helpers of compiled-form callers. */
object r_2 {
    /** The size of [iterable] when it is a collection, otherwise [default] (a capacity guess). */
    @JvmStatic
    fun d0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

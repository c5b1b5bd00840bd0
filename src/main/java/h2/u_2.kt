package h2

/** A pair of whole numbers ([a], [b]). */
data class u_2(@JvmField val a: Int, @JvmField val b: Int)

package androidx.compose.ui.text

/**
 * A text range (selection) boxed from its packed form: [a] holds the start in the high 32 bits
 * and the end in the low 32. The companion reads packed ranges directly.
 */
class r0_2(@JvmField val a: Long) {

    val start: Int get() = (a shr 32).toInt()
    val end: Int get() = (a and 0xFFFFFFFFL).toInt()

    override fun equals(other: Any?): Boolean = other is r0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        /** The empty range at offset 0, packed. */
        @JvmField
        val b: Long = 0L

        /** The same empty range under its other name. */
        @JvmField
        val c: Long = 0L

        /** Whether the packed ranges [x] and [y] are the same range. */
        @JvmStatic
        fun b(x: Long, y: Long): Boolean = x == y

        /** Whether the packed [range] is collapsed (start equals end, a cursor). */
        @JvmStatic
        fun c(range: Long): Boolean = (range shr 32).toInt() == (range and 0xFFFFFFFFL).toInt()

        /** The length of the packed [range]: how many characters lie between its two ends. */
        @JvmStatic
        fun d(range: Long): Int = e(range) - f(range)

        /** The larger of the packed [range]'s two ends. */
        @JvmStatic
        fun e(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

        /** The smaller of the packed [range]'s two ends. */
        @JvmStatic
        fun f(range: Long): Int = minOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
    }
}

/** The same range as the library's [TextRange] [range]. */
fun r0_2(range: TextRange): r0_2 = r0_2((range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL))

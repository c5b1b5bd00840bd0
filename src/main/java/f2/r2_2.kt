package f2

/** A record of four values that one-argument callbacks read one at a time ([c], [e], [f], [g]). */
class r2_2(
    @JvmField val c: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
)

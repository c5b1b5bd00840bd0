package androidx.compose.ui.text

/**
 * A style range of an annotated string under construction: [item] from [start] to [end] (an end
 * of Int.MIN_VALUE is still open) with [tag]. [a] closes it.
 */
class d_2(
    @JvmField val item: Any?,
    @JvmField val start: Int,
    @JvmField var end: Int,
    @JvmField val tag: String,
) {
    /** The range in compiled form: each set bit of [defaults] keeps a default, 4 an open end, 8 an empty tag. */
    constructor(item: Any?, start: Int, end: Int, defaults: Int) :
        this(item, start, if ((defaults and 4) != 0) Int.MIN_VALUE else end, "")

    /** The finished range, ending at [defaultEnd] when its end is still open. */
    fun a(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

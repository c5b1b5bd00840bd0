package numeric

/** Kotlin's range helpers for floats. */
object FloatRanges {
    /** [value] kept between [lower] and [upper] (given in either order). */
    @JvmStatic
    fun clamp(value: Float, upper: Float, lower: Float): Float =
        value.coerceIn(minOf(lower, upper), maxOf(lower, upper))
}

package app.util

/** Number helpers of the map's camera animation. */
object TextUtils2 {
    /**
     * The value at [fraction] of the way from [start] to [end], counted from [base] (the start
     * value again at every caller): (end - start) * fraction + base.
     */
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}

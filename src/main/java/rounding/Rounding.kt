package rounding

import kotlin.math.roundToInt

/** Rounding of drag distances to whole steps. */
object Rounding {
    /** [value] rounded to the nearest whole number (halves up); NaN gives 0. */
    @JvmStatic
    fun roundToInt(value: Float): Int = if (value.isNaN()) 0 else value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = if (value.isNaN()) 0 else value.roundToInt()
}

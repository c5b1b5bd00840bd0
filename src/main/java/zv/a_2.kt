package zv

import kotlin.math.roundToInt

/** Rounding of Kotlin's math library. */
object a_2 {

    /** [value] rounded to the nearest Int (ties up). */
    @JvmStatic
    fun b0(value: Double): Int = value.roundToInt()

    /** [value] rounded to the nearest Int (ties up). */
    @JvmStatic
    fun c0(value: Float): Int = value.roundToInt()

    /** The outlined "add circle" icon, built on first use and kept for later draws. */
    @JvmField
    var e: androidx.compose.ui.graphics.vector.ImageVector? = null
}

package app.density

import androidx.compose.ui.unit.TextUnit

/** Reads packed text units (sp or em sizes) from Java. */
object TextSize {
    /** The number in the packed text unit [packed] (the unit type is in the high bits). */
    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The number of [unit]. */
    @JvmStatic
    fun valueOf(unit: TextUnit): Float = unit.value
}

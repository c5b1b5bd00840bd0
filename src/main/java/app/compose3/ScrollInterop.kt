package app.compose3

import androidx.core.view.ViewCompat
import app.density.FlingVelocity
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Conversions between Compose nested-scroll values (packed longs: x float bits high, y low) and
 * the View system's nested scrolling (whole pixels, opposite direction).
 */
object ScrollInterop {

    /** The View scroll axes that a packed offset moves along. */
    @JvmStatic
    fun scrollAxes(available: Long): Int {
        var axes = ViewCompat.SCROLL_AXIS_NONE
        if (abs(FlingVelocity.getX(available)) >= 0.5f) axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
        if (abs(FlingVelocity.getY(available)) >= 0.5f) axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
        return axes
    }

    /** A Compose offset component as View pixels: direction flipped, rounded away from zero. */
    @JvmStatic
    fun toPixels(value: Float): Int {
        val flipped = -value
        return (if (flipped >= 0f) ceil(flipped) else floor(flipped)).toInt()
    }

    /**
     * The offset that the View parents consumed ([consumed] in View pixels, x then y), back in
     * Compose's direction and never more than [available] in each direction.
     */
    @JvmStatic
    fun consumedOffset(availableX: Int, availableY: Int, consumed: IntArray, available: Long): Long {
        val x = clamp(-consumed[0].toFloat(), FlingVelocity.getX(available), availableX)
        val y = clamp(-consumed[1].toFloat(), FlingVelocity.getY(available), availableY)
        return FlingVelocity.pack(x, y)
    }

    private fun clamp(value: Float, available: Float, availablePixels: Int): Float {
        if (availablePixels == 0 && available == 0f) return 0f
        return if (available >= 0f) value.coerceIn(0f, available) else value.coerceIn(available, 0f)
    }
}

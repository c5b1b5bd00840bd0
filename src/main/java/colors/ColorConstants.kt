package colors

import androidx.compose.ui.graphics.Color

/** Packed colors of the app's compose text, and alpha copies of packed colors. */
object ColorConstants {
    /** Headings and body text on light surfaces. */
    @JvmField
    val contentColor: Long = Color(0xDE000000).value.toLong()

    /** Button captions: white on the accent-colored buttons. */
    @JvmField
    val textColor: Long = Color.White.value.toLong()

    /**
     * [color] with its alpha replaced by [alpha]; [defaults] marks the other channels (red 2,
     * green 4, blue 8) that keep their value, as they always do here.
     */
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float, defaults: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

package colors

import androidx.compose.ui.graphics.Color

/**
 * A packed compose color held as an object (as lists of colors take it: [color] gives the Color);
 * its companion holds the packed colors of the app's compose text and alpha copies of packed colors.
 */
class ColorConstants(@JvmField val value: Long) {

    /** The compose color packed in [value]. */
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorConstants && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = color.toString()

    companion object {
        /** Headings and body text on light surfaces. */
        @JvmField
        val contentColor: Long = Color(0xDE000000).value.toLong()

        /** Labels and values of the selected timeline header item. */
        @JvmField
        val SELECTED: Long = Color(0xDE000000).value.toLong()

        /** Labels and values of the other timeline header items: the same black at medium emphasis. */
        @JvmField
        val UNSELECTED: Long = Color(0x99000000).value.toLong()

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

        /** Same as [copyWithAlpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float, defaults: Int): Long = copyWithAlpha(color, alpha, defaults)
    }
}

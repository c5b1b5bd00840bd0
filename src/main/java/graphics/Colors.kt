package graphics

import androidx.compose.ui.graphics.Color

/** Packed colors used by the compiled-form icons and labels. */
object Colors {
    /** Text and icons on the light surfaces: black. */
    @JvmField
    val CONTENT_COLOR: Long = Color.Black.value.toLong()

    /** The color of plain text in list rows and table cells: black. */
    @JvmField
    val textColor: Long = Color.Black.value.toLong()

    /** The fill of built vector icons: black, recolored by the icon's tint. */
    @JvmField
    val ICON_FILL: Long = Color.Black.value.toLong()
}

package app.graphics

import androidx.compose.ui.graphics.Color

/** Packed Compose colors that the app's color schemes share. */
object ColorConstants {
    /** The dark scheme's on-colors (on primary, on secondary, on error) and shimmer: black. */
    @JvmField
    val DARK_BASE: Long = Color.Black.value.toLong()

    /** The light scheme's shimmer background: white. */
    @JvmField
    val LIGHT_BASE: Long = Color.White.value.toLong()

    /** The light scheme's primary text: black. */
    @JvmField
    val LIGHT_ACCENT: Long = Color.Black.value.toLong()

    /** The first entry of the palette. */
    const val DEFAULT_INDEX: Int = 0
}

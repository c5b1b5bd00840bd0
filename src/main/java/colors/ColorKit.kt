package colors

import androidx.compose.ui.graphics.Color

/** Color values shared by the map overlays. */
object ColorKit {
    /** The packed Compose color of the ARGB value [argb] written as 0xAARRGGBB. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

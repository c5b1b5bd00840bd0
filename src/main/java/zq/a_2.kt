package zq

import androidx.compose.ui.graphics.Color

/** Colors of the weather score slider. */
object a_2 {
    /** The thumb: white (packed color). */
    @JvmField
    val a: Long = Color.White.value.toLong()
}

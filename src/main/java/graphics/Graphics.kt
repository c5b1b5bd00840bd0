package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colors and shapes in the form compiled-form callers pass them (colors packed as longs). */
object Graphics {
    /** The packed color of the ARGB int [argb]. */
    @JvmStatic
    fun color(argb: Int): Long = Color(argb).value.toLong()

    /** The plain rectangle shape. */
    @JvmField
    val rectangle: Shape = RectangleShape
}

package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's default shapes. */
object ShapeDefaults {
    /** The plain rectangle (RectangleShape). */
    @JvmField
    val rectangle: Shape = RectangleShape
}

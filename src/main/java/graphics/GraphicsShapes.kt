package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes that drawing modifiers fall back on. */
object GraphicsShapes {
    /** The shape a background takes when none is given: the plain rectangle. */
    @JvmField
    val defaultShape: Shape = RectangleShape
}

package z1

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** A border of [width] dp painted with [brush], built for Java callers ([stroke] is Compose's). */
class u_2(width: Float, brush: Brush) {
    @JvmField
    val stroke: BorderStroke = BorderStroke(width.dp, brush)
}

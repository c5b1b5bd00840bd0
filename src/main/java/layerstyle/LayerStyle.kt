package layerstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** How a layer is drawn: its [scale] on top of the base one, offset, elevation, shadow colour and shape. */
class LayerStyle(
    @JvmField val scale: Float,
    @JvmField val translation: Float,
    @JvmField val elevation: Float,
    val color: Color,
    @JvmField val shape: Shape,
)

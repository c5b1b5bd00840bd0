package app.capture

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Captures the content recorded into [layer] (a screen's shareable part) as a bitmap. */
class CaptureController(val layer: GraphicsLayer) {

    /** The content last recorded into the layer, as a bitmap. */
    suspend fun capture(): ImageBitmap = layer.toImageBitmap()
}

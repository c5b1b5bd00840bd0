package app.graphics

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Holds a graphics layer created by [graphicsContext] for as long as it is remembered in a
 * composition; the layer is released when it is forgotten.
 */
class LayerHolder(private val graphicsContext: GraphicsContext) : RememberObserver {

    /** The layer that content is recorded into. */
    val layer: GraphicsLayer = graphicsContext.createGraphicsLayer()

    override fun onRemembered() {}

    override fun onForgotten() {
        graphicsContext.releaseGraphicsLayer(layer)
    }

    override fun onAbandoned() {
        graphicsContext.releaseGraphicsLayer(layer)
    }
}

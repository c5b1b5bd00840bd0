package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The attributes of a graphics layer as a graphicsLayer block sets them. */
typealias LayerAttributes = GraphicsLayerScope

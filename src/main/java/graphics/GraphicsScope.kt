package graphics

/** The scope of a graphics layer block (translation, scale, alpha, the layer's size). */
typealias GraphicsScope = androidx.compose.ui.graphics.GraphicsLayerScope

package b4

/** The scope of a graphics layer block (scale, rotation, shape, clip ...). */
typealias u0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

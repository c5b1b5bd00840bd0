package layer

/** A graphics layer that a draw call records into. */
typealias LayerHandle = androidx.compose.ui.graphics.layer.GraphicsLayer

package graphics

/**
 * The scope of a graphics layer block. Callers set its properties with Java-style setters and
 * read its density with `densityValue()` (extensions in the caller's package).
 */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

package d4

/**
 * Compose's draw scope; the drawing helpers that compiled code calls on it by short names are
 * extensions of its companion in the callers' packages.
 */
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope

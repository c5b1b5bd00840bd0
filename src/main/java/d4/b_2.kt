package d4

/** Compose's draw scope that draws into a canvas it is given (CanvasDrawScope). */
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope

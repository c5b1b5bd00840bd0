package app.tracking.location

/** Compose's draw transform (moves, scales and clips what a draw scope draws next). */
typealias a0_2 = androidx.compose.ui.graphics.drawscope.DrawTransform

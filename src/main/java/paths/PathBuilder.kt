package paths

/** Compose's vector path builder (moveTo, lineTo, curves, close, then `nodes`). */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/**
 * A new, empty path builder. [expectedNodes] and [unused] only keep this factory apart from the
 * builder's own constructor; the node list grows as needed.
 */
fun PathBuilder(expectedNodes: Int, unused: Boolean): androidx.compose.ui.graphics.vector.PathBuilder =
    androidx.compose.ui.graphics.vector.PathBuilder()

package h4

/** A vector path's move to an absolute point (PathNode.MoveTo). */
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo

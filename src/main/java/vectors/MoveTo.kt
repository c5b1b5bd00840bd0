package vectors

/** A path node that starts a new contour at an absolute point. */
typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo

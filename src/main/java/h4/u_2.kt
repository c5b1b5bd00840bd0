package h4

/** A vector path's line by a relative offset (PathNode.RelativeLineTo). */
typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo

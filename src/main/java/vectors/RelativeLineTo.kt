package vectors

/** A path node drawing a line by a relative distance. */
typealias RelativeLineTo = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo

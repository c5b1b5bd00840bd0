package vectors

import androidx.compose.ui.graphics.vector.PathNode

/** The path node that closes the current contour. */
object CloseNode {
    @JvmField
    val INSTANCE: PathNode = PathNode.Close
}

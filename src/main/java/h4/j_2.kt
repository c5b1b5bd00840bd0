package h4

import androidx.compose.ui.graphics.vector.PathNode

/** The node that closes a vector path: [c] (PathNode.Close). */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

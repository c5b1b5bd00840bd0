package t2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

/** Layout queries on attached nodes. */
object h_2 {
    /** The bounds of attached [node] in the root's coordinates. */
    @JvmStatic
    fun b(node: j_2): Rect = node.requireLayoutCoordinates().boundsInRoot()
}

package z1

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatingNode
import app.ui.dispatch.CallbackDispatcher

/**
 * The node of a border modifier: a border [r] wide (in dp) painted with [s] along the outline of
 * [t]. Its drawing is built once per size through a cached draw step (CallbackDispatcher kind 15),
 * which keeps what it can reuse in [q].
 */
class s_2(
    @JvmField var r: Float,
    @JvmField var s: Brush,
    @JvmField var t: Shape,
) : DelegatingNode() {

    @JvmField
    var q: q_2? = null

    private val drawNode = delegate(
        CacheDrawModifierNode { CallbackDispatcher(15, this@s_2).invoke(this) as DrawResult }
    )

    /** Draws again after a change of width, brush or shape. */
    fun invalidate() {
        drawNode.invalidateDrawCache()
    }
}

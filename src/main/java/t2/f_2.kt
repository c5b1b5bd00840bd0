package t2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The rectangle to show for [position] (a packed offset in [node]'s coordinates): the point
 * itself, as an empty rectangle; null once the node has left the composition.
 */
class f_2(private val node: g_2, private val position: Long) : () -> Rect? {
    override fun invoke(): Rect? {
        if (!node.isAttached) return null
        val point = Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))
        return Rect(point, point)
    }
}

package n2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw steps of a border chosen by [kind]; each draws the content first and then fills a path
 * with the brush [b]:
 * - 18: [a] is the path of the border itself.
 * - 19: [a] is an outline given by any path (Outline.Generic), filled whole.
 */
class g1_2(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
) : xv.k_2 {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        val path = when (kind) {
            18 -> a as Path
            19 -> (a as Outline.Generic).path
            else -> throw IllegalStateException("No draw step of kind $kind")
        }
        scope.drawContent()
        scope.drawPath(path, b as Brush)
        return Unit
    }
}

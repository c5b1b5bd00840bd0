package de

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's vector path builder (PathBuilder) under the short names compiled code calls; [a] is
 * the list of path nodes built so far. [capacity] is the room the list starts with.
 */
class d_2(capacity: Int, unused: Boolean) {

    private val builder = PathBuilder()

    /** The nodes of the path so far. */
    val a: List<PathNode>
        get() = builder.nodes

    /** Starts a new subpath at ([x], [y]) (moveTo). */
    fun y(x: Float, y: Float): d_2 = apply { builder.moveTo(x, y) }

    /** A line to ([x], [y]) (lineTo). */
    fun w(x: Float, y: Float): d_2 = apply { builder.lineTo(x, y) }

    /** A horizontal line by [dx] (horizontalLineToRelative). */
    fun v(dx: Float): d_2 = apply { builder.horizontalLineToRelative(dx) }

    /** A vertical line by [dy] (verticalLineToRelative). */
    fun F(dy: Float): d_2 = apply { builder.verticalLineToRelative(dy) }

    /** A cubic curve to ([x3], [y3]) through two control points (curveTo). */
    fun o(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): d_2 =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    /** A cubic curve to ([x2], [y2]) whose first control point mirrors the last one (reflectiveCurveTo). */
    fun A(x1: Float, y1: Float, x2: Float, y2: Float): d_2 = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    /** The same curve with relative points (reflectiveCurveToRelative). */
    fun B(dx1: Float, dy1: Float, dx2: Float, dy2: Float): d_2 =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    /** Closes the current subpath (close). */
    fun m(): d_2 = apply { builder.close() }
}

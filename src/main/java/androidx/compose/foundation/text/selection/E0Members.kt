package androidx.compose.foundation.text.selection

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

// Members that the merged lambdas of e0_2 call on Compose's drawing classes under the names of
// their compiled form; each hands the work to the library.

/** The size of the drawing area, packed: width bits in the high 32 bits, height bits in the low. */
internal fun DrawScope.g(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** Starts a new contour of the path at ([x], [y]) (Path.moveTo). */
internal fun Path.f(x: Float, y: Float) = moveTo(x, y)

/** Adds a straight line to ([x], [y]) to the path (Path.lineTo). */
internal fun Path.e(x: Float, y: Float) = lineTo(x, y)

/**
 * Draws [path] on [scope] in the packed [color] with [style] (DrawScope.drawPath); the bits of
 * [defaults] mark the arguments left at their defaults (4: [alpha], 8: [style]).
 */
internal fun DrawScope.Companion.q(
    scope: DrawScope,
    path: Path,
    color: Long,
    alpha: Float,
    style: DrawStyle,
    defaults: Int,
) = scope.drawPath(
    path = path,
    color = Color(color.toULong()),
    alpha = if (defaults and 4 != 0) 1.0f else alpha,
    style = if (defaults and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else style,
)

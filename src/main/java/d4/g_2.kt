package d4

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's stroke draw style. */
typealias g_2 = Stroke

/**
 * A stroke of [width]; [defaults] marks the arguments that keep Stroke's defaults (2 the miter
 * limit, 4 the cap, 8 the join, 16 the path effect). Caps are numbered 0 butt, 1 round, 2 square;
 * joins 0 miter, 1 round, 2 bevel.
 */
fun g_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width = width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
)

package app.style

import androidx.annotation.ColorInt

/**
 * How a race's route lines are drawn: the part the followed participants have covered in
 * [coveredColor], the rest in [remainingColor], [width] pixels wide.
 */
data class RouteStyle(
    @ColorInt val coveredColor: Int,
    @ColorInt val remainingColor: Int,
    val width: Float,
)

package tz

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/** Gradient brushes over boxed packed colors ([b4.x_2]), as compiled callers build them. */
object z_2 {
    /** A linear gradient through the color [stops] (fraction to color), from the packed offset [start] to [end]. */
    @JvmStatic
    fun a(stops: Array<out Pair<Float, b4.x_2>>, start: Long, end: Long): Brush =
        Brush.linearGradient(
            *stops.map { (fraction, color) -> fraction to color.color() }.toTypedArray(),
            start = Offset(start),
            end = Offset(end),
        )

    /** A vertical gradient through [colors] (boxed packed colors), evenly spread from top to bottom. */
    @JvmStatic
    fun c(colors: List<*>): Brush = Brush.verticalGradient(colors.map { (it as b4.x_2).color() })
}

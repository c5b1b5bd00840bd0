package ha

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt

/**
 * The layout of a video surface (a measure function of the scope, the surface and its
 * constraints): the video's [size] (packed Size) is scaled by [contentScale] into the space the
 * constraints allow, and the surface is measured to that size and centred. [density] is the
 * screen density the size was taken at.
 */
class a_2(
    @JvmField val density: Density,
    @JvmField val contentScale: ContentScale,
    @JvmField val size: Long,
) : xv.o_2 {

    override fun f(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as MeasureScope
        val measurable = p1 as Measurable
        val constraints = p2 as Constraints
        val video = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val space = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        val (width, height) = if (video.width > 0f && video.height > 0f && constraints.hasBoundedWidth && constraints.hasBoundedHeight) {
            val scale = contentScale.computeScaleFactor(video, space)
            (video.width * scale.scaleX).roundToInt() to (video.height * scale.scaleY).roundToInt()
        } else {
            constraints.maxWidth to constraints.maxHeight
        }
        val placeable = measurable.measure(Constraints.fixed(width.coerceAtLeast(0), height.coerceAtLeast(0)))
        val layoutWidth = constraints.constrainWidth(width)
        val layoutHeight = constraints.constrainHeight(height)
        return scope.layout(layoutWidth, layoutHeight) {
            placeable.place((layoutWidth - placeable.width) / 2, (layoutHeight - placeable.height) / 2)
        }
    }
}

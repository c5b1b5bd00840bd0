package f2

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers in compiled form: dp values as floats (or ints), default masks. */
object f2_2 {
    /** Fills the whole incoming width and height. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize(1.0f)

    /** [modifier] then fills [fraction] of the incoming maximum width. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** [modifier] then exactly [height] dp tall. */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun d(modifier: Modifier, height: Int): Modifier = d(modifier, height.toFloat())

    /** [modifier] then between [min] and [max] dp tall; bit 0 of [defaults] leaves the minimum open, bit 1 the maximum. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if ((defaults and 1) != 0) Dp.Unspecified else Dp(min),
        if ((defaults and 2) != 0) Dp.Unspecified else Dp(max)
    )

    /** [modifier] then exactly [size] dp square. */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun j(modifier: Modifier, size: Int): Modifier = j(modifier, size.toFloat())

    /**
     * [modifier] then sized within the bounds; bits of [defaults] (1 min width, 2 min height,
     * 4 max width, 8 max height) leave that bound open.
     */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if ((defaults and 1) != 0) Dp.Unspecified else Dp(minWidth),
            if ((defaults and 2) != 0) Dp.Unspecified else Dp(minHeight),
            if ((defaults and 4) != 0) Dp.Unspecified else Dp(maxWidth),
            if ((defaults and 8) != 0) Dp.Unspecified else Dp(maxHeight)
        )

    /** [modifier] then exactly [width] dp wide. */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun n(modifier: Modifier, width: Int): Modifier = n(modifier, width.toFloat())

    /** [modifier] then as tall as the smallest intrinsic height of its content. */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /**
     * [modifier] then measured at its content's own size and placed by [align]; bit 0 of
     * [defaults] places it in the center, bit 1 keeps it within the incoming bounds.
     */
    @JvmStatic
    fun q(modifier: Modifier, align: Alignment?, defaults: Int, unbounded: Boolean = false): Modifier =
        modifier.wrapContentSize(
            if ((defaults and 1) != 0 || align == null) Alignment.Center else align,
            if ((defaults and 2) != 0) false else unbounded
        )
}

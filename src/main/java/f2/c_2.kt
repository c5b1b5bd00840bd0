package f2

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding, offset, aspect ratio, intrinsic size and the spacer, in compiled form (dp as floats or ints). */
object c_2 {
    /** [modifier] padded by [all] dp on every side. */
    @JvmStatic
    fun B(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** [modifier] padded [horizontal] dp left and right and [vertical] dp top and bottom; bit 0 of [defaults] drops the horizontal, bit 1 the vertical padding. */
    @JvmStatic
    fun D(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = Dp(if ((defaults and 1) != 0) 0f else horizontal),
        vertical = Dp(if ((defaults and 2) != 0) 0f else vertical)
    )

    /** [modifier] padded per side; bits of [defaults] (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    @JvmStatic
    fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = Dp(if ((defaults and 1) != 0) 0f else start),
        top = Dp(if ((defaults and 2) != 0) 0f else top),
        end = Dp(if ((defaults and 4) != 0) 0f else end),
        bottom = Dp(if ((defaults and 8) != 0) 0f else bottom)
    )

    @JvmStatic
    fun F(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        F(modifier, start.toFloat(), top, end, bottom, defaults)

    /** [modifier] as tall as the [size] intrinsic height of its content. */
    @JvmStatic
    fun L(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.height(size)

    /** [modifier] with width over height [ratio]. */
    @JvmStatic
    fun j(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** [modifier] moved by [x], [y] dp. */
    @JvmStatic
    fun y(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    @JvmStatic
    fun y(modifier: Modifier, x: Int, y: Int): Modifier = y(modifier, x.toFloat(), y.toFloat())

    /** An empty layout of [modifier]'s size. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Padding values of [horizontal] dp left and right and [vertical] dp top and bottom (PaddingValues);
     * bit 0 of [defaults] leaves the horizontal padding at 0.
     */
    @JvmStatic
    fun e(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(horizontal = Dp(if ((defaults and 1) != 0) 0f else horizontal), vertical = Dp(vertical))
}

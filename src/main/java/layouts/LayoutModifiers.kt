package layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset as layoutOffset
import androidx.compose.foundation.layout.padding as layoutPadding
import androidx.compose.foundation.layout.width as layoutWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Layout modifiers and the spacer, in the compiled form callers use (dp as floats, explicit composer). */
object LayoutModifiers {

    /** [modifier] then moved by the offset [offset] computes from the density when placed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun offset(modifier: Modifier, offset: (Any?) -> Any?): Modifier =
        modifier.layoutOffset { offset(this) as IntOffset }

    /** [modifier] then exactly [width] dp wide. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.layoutWidth(Dp(width))

    /**
     * [modifier] then padded by [start], [top], [end] and [bottom] dp; each set bit of [defaults]
     * (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.layoutPadding(
            start = Dp(if ((defaults and 1) != 0) 0f else start),
            top = Dp(if ((defaults and 2) != 0) 0f else top),
            end = Dp(if ((defaults and 4) != 0) 0f else end),
            bottom = Dp(if ((defaults and 8) != 0) 0f else bottom)
        )

    /** [modifier] then padded by [all] dp on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.layoutPadding(Dp(all))

    /** Same as the masked [padding]: bits of [defaults] (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    @JvmStatic
    fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom, defaults)

    /** Emits an empty layout of [modifier]'s size into [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

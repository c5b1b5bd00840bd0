package layouts

import androidx.compose.foundation.layout.fillMaxWidth as layoutFillMaxWidth
import androidx.compose.foundation.layout.height as layoutHeight
import androidx.compose.foundation.layout.size as layoutSize
import androidx.compose.foundation.layout.wrapContentHeight as layoutWrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers in the compiled form callers use: dp values as floats, default masks. */
object SizeModifiers {

    /** The whole width of the incoming constraints. */
    @JvmField
    val fillWholeMaxWidth: Modifier = Modifier.layoutFillMaxWidth(1.0f)

    /** [modifier] then fills [fraction] of the incoming maximum width. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.layoutFillMaxWidth(fraction)

    /**
     * [modifier] then measures its content at its own height, placing it by [align]; bit 1 of
     * [defaults] leaves `unbounded` at its default (false), otherwise [unbounded] is used.
     */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical, defaults: Int, unbounded: Boolean = false): Modifier =
        modifier.layoutWrapContentHeight(align, if ((defaults and 2) != 0) false else unbounded)

    /** [modifier] then exactly [size] dp wide and tall. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.layoutSize(Dp(size))

    /** [modifier] then exactly [height] dp tall. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.layoutHeight(Dp(height))
}

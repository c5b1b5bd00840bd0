package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** Padding and the spacer in the compiled form callers use (dp as floats, explicit composer). */
object Layouts {
    /** [modifier] then padded by [all] dp on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Emits an empty layout of [modifier]'s size into [composer]. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        layouts.LayoutModifiers.spacer(composer, modifier)
    }

    /** Emits an empty layout of [modifier]'s size into [composer] ([changed]: compiled-form flags). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = spacer(composer, modifier)

    /** The measure policy of a box placing its children by [alignment] (see [f2.p_2.d]). */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        f2.p_2.d(alignment, propagateMinConstraints)
}

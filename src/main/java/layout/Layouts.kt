package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
}

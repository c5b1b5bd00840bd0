package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Empty places of a layout, in compiled form (explicit composer). */
object Fillers {
    /** An empty cell of [modifier]'s size (a spacer), keeping a row's columns in step. */
    @JvmStatic
    fun emptyCell(composer: Composer, modifier: Modifier) = Layouts.spacer(composer, modifier)
}

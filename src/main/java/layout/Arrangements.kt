package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** The arrangements that compiled-form rows and columns pass to their measure policies. */
object Arrangements {
    /** Row children packed at the start. */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    /** Column children packed at the top. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** Column children packed at the top (the same as [top]). */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** Children [space] dp apart. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

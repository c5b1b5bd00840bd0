package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Row and column arrangements. */
object Arrangements {
    /** Children packed at the start of the row. */
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** Same as [START]. */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    /** Children packed at the top of the column. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** Same as [top]. */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** Children [space] dp apart, in a row or a column. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

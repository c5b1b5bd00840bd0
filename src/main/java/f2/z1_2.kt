/*
 * Builds a row's measure policy from an arrangement and vertical alignment, handing composer and
 * changed flags on to RowMeasurePolicies.
 */
package f2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.RowMeasurePolicies

/** The row measure policy with an explicit composer. */
object z1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/*
 * Builds a column's measure policy by running the composable policy call against a composer the
 * caller supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The column measure policy with an explicit composer. */
object w_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = {
            androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment)
        }
        // Compiled code calls a composable as a plain function of composer and changed flags; here
        // those flags are passed as 0.
        return (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, 0)
    }
}

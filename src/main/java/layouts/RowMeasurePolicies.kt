@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policies of rows and boxes that compiled-form callers emit themselves. */
object RowMeasurePolicies {

    /** The (remembered) measure policy of a row with [arrangement] and [alignment]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = {
            androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment)
        }
        return (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, 0)
    }

    /** Same as [rowMeasurePolicy]. */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    /** Same as [boxMeasurePolicy]. */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints)

    /** The measure policy of a box aligning its children by [alignment]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

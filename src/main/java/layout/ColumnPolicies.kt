package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policies of columns that compiled-form callers emit themselves. */
object ColumnPolicies {

    /** The (remembered) measure policy of a column with [arrangement] and [alignment]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = {
            androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment)
        }
        return (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, 0)
    }

    /** Same as [columnPolicy]. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnPolicy(arrangement, alignment, composer, changed)
}

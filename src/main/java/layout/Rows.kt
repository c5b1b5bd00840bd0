package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of rows that compiled-form callers emit themselves. */
object Rows {
    /** The (remembered) measure policy of a row with [arrangement] and [alignment]. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layouts.RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of boxes that compiled-form callers emit themselves. */
object Boxes {
    /** The measure policy of a box aligning its children by [alignment]. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layouts.RowMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}

package f2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import layouts.RowMeasurePolicies

/** Boxes in compiled form. */
object p_2 {
    /** An empty box of [modifier]'s size (a background, a divider). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The measure policy of a box aligning its children by [alignment]. */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        RowMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}

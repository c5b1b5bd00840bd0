package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/** Layout modifiers in compiled form. */
object x_2 {
    /**
     * [modifier] followed by a layout modifier whose [measure] gets the measure scope, the
     * measurable and the constraints and returns the measure result.
     */
    @JvmStatic
    fun l(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) as MeasureResult }
}

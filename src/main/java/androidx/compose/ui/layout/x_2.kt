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

    /** The modifier that tags its element with the layout id [id] (the parent's measure policy finds it by that id). */
    @JvmStatic
    fun m(id: Any): Modifier = Modifier.layoutId(id)

    /** [modifier] followed by a callback that gets the element's layout coordinates each time they may have changed. */
    @JvmStatic
    fun n(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier =
        modifier.onGloballyPositioned { coordinates -> onPositioned(coordinates) }
}

package up

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

/**
 * The chart library's formatter of axis and marker values, as the code implements it: [a] gives
 * the text of [value] in [context], whatever the vertical axis.
 */
interface t_2 : CartesianValueFormatter {
    /** The text shown for [value]. */
    fun a(context: CartesianMeasuringContext, value: Double): CharSequence

    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?,
    ): CharSequence = a(context, value)
}

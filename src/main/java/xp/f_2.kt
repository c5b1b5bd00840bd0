package xp

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker

/**
 * The text of a chart marker, as the app's compiled formatters give it ([b]): the chart library's
 * marker value formatter. [b] receives the drawing context and the marked targets.
 */
interface f_2 : DefaultCartesianMarker.ValueFormatter {

    fun b(context: CartesianDrawingContext, targets: List<CartesianDrawingContext>): CharSequence

    /** The targets are handed on as they are; the formatters read them as marker targets. */
    @Suppress("UNCHECKED_CAST")
    override fun format(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence =
        b(context, targets as List<CartesianDrawingContext>)
}

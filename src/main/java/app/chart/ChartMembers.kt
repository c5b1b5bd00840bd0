package app.chart

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.data.ExtraStore

// Members that the chart code of this package reads on the chart library's classes under the
// names it was written with.

/** The chart's value ranges. */
internal fun CartesianMeasuringContext.e(): CartesianChartRanges = ranges

/** The chart's model (its layers' data and extra store). */
internal fun CartesianMeasuringContext.k(): CartesianChartModel = model

/** The extra data stored with the model. */
internal val CartesianChartModel.d: ExtraStore get() = extraStore

/** The largest x value. */
internal fun CartesianChartRanges.a(): Double = maxX

/** The smallest x value. */
internal fun CartesianChartRanges.b(): Double = minX

/** The y range of the axis at [position] (the shared range for null). */
internal fun CartesianChartRanges.d(position: Axis.Position.Vertical?): CartesianChartRanges.YRange = getYRange(position)

/** The distance between neighbouring x values. */
internal fun CartesianChartRanges.e(): Double = xStep

/** The smallest y value of the range. */
internal val CartesianChartRanges.YRange.a: Double get() = minY

/** The string resource of the distance unit's name. */
internal val nu.veldezo.event_core.data.model.UnitDistance.unitResId: Int get() = getUnitResId()

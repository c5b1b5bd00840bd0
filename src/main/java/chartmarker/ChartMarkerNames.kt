package chartmarker

import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget

/* The chart library's marker types under the names the chart label formatters use. */

/** Makes the label of a chart marker from the marked targets. */
typealias LabelFormatter = DefaultCartesianMarker.ValueFormatter

/** A marked point set of a line layer. */
typealias LineMarkerTarget = LineCartesianLayerMarkerTarget

/** One marked point of a line layer, with its entry (x, y). */
typealias MarkerPoint = LineCartesianLayerMarkerTarget.Point

package chart

import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import nu.veldezo.event_core.data.remote.response.ElevationData

/** The elevation profile chart's data. */
object ElevationChart {
    /** The line chart entries of [elevations]: the altitude over the distance along the course. */
    @JvmStatic
    fun toEntries(elevations: List<ElevationData>): List<Any> =
        elevations.map { LineCartesianLayerModel.Entry(it.distance, it.altitude) }
}

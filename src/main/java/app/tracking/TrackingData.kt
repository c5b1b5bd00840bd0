/*
 * Bundles lists of live passings and GPS pings for tracking.
 */
package app.tracking

import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

data class TrackingData(
    val passings: List<LivePassing>,
    val gpsPings: List<GpsPingEntity>,
)

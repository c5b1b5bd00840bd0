package app.model

import nu.veldezo.event_core.data.model.Poi

/**
 * The points of interest layer of the tracking map: whether all points show (enabled), the
 * points, and the one in focus.
 */
data class PoiLayerState(
    val enabled: Boolean,
    val pois: List<Poi> = emptyList(),
    val selectedPoi: Poi? = null,
)

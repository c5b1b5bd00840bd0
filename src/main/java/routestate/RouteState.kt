package routestate

import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

/**
 * The points of interest on the route map: whether all are shown ([showAll]), the points, and
 * the one the user selected.
 */
data class PoiState(
    val showAll: Boolean,
    val pois: List<Poi>,
    val selectedPoi: Poi?,
)

/** A highlight along the route that the replay passes, at [position]. */
data class GeoHighlightPoi(
    val position: LatLng,
    val title: String? = null,
    val description: String? = null,
)

/** A race with the highlights along its route, for the route replay. */
data class RaceWithHighlightPois(
    val race: Race,
    val highlightPois: List<GeoHighlightPoi>,
)

/** Where the route replay stands. */
sealed class ReplayState

/** The route replay runs over [data]. */
data class ReplayPlaying(val data: RaceWithHighlightPois) : ReplayState()

/** The route replay is stopped. */
data object ReplayStopped : ReplayState()

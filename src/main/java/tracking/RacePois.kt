package tracking

import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Race

/** The points of interest of [race], as the map markers that show them. */
data class RacePois(
    val race: Race,
    val markers: List<MarkerOptions>,
)

package app.tasks

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import selection.EventSelection

/**
 * Draws races and highlights on a map: each race's course as a line with a marker at its start,
 * and a marker for each highlight. A tapped marker is handed to [onRaceClick] or
 * [onHighlightClick], a tap elsewhere on the map to [onDeselect], and a camera move that the
 * user starts to [onCameraMoved]. The camera frames the races when they are first set.
 */
class RaceMapController(
    val map: GoogleMap,
    private val onRaceClick: (Race) -> Unit,
    private val onHighlightClick: (Poi) -> Unit,
    private val onDeselect: () -> Unit,
    private val onCameraMoved: () -> Unit,
) {
    private val raceLines = mutableListOf<Polyline>()
    private val raceMarkers = mutableListOf<Marker>()
    private val highlightMarkers = mutableListOf<Marker>()
    private var framed = false

    init {
        map.setOnMarkerClickListener { marker ->
            when (val tag = marker.tag) {
                is Race -> onRaceClick(tag)
                is Poi -> onHighlightClick(tag)
            }
            // The map does not move to or open the marker itself.
            true
        }
        map.setOnMapClickListener { onDeselect() }
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) onCameraMoved()
        }
    }

    /** Shows [races] in place of the ones shown before. */
    fun setRaces(races: List<Race>) {
        raceLines.forEach { it.remove() }
        raceLines.clear()
        raceMarkers.forEach { it.remove() }
        raceMarkers.clear()

        val bounds = LatLngBounds.builder()
        var hasPoints = false
        for (race in races) {
            val route = race.route()
            if (route.isEmpty()) continue
            val color = EventSelection.parse(race.color) ?: EventSelection.primaryColor()
            raceLines += map.addPolyline(PolylineOptions().addAll(route).color(color).width(LINE_WIDTH))
            map.addMarker(MarkerOptions().position(route.first()).title(race.title ?: race.name))?.let { marker ->
                marker.tag = race
                raceMarkers += marker
            }
            route.forEach { bounds.include(it) }
            hasPoints = true
        }
        if (hasPoints && !framed) {
            framed = true
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), PADDING))
        }
    }

    /** Shows [highlights] in place of the ones shown before. */
    fun setHighlights(highlights: List<Poi>) {
        highlightMarkers.forEach { it.remove() }
        highlightMarkers.clear()
        for (highlight in highlights) {
            map.addMarker(MarkerOptions().position(highlight.position).title(highlight.name))?.let { marker ->
                marker.tag = highlight
                highlightMarkers += marker
            }
        }
    }

    private companion object {
        const val LINE_WIDTH = 8f
        const val PADDING = 64
    }
}

package app.tracking

import java.lang.ref.WeakReference
import java.util.WeakHashMap
import maps.MapController
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The wind over the tracking map, drawn as moving arrows ([DirectionArrowOverlay]) on the map that
 * [map] gives: [windSpeed] and [windGustSpeed] in m/s, [windDirection] in degrees. New values show
 * from the next [start].
 */
class WindLayer(private val overlay: DirectionArrowOverlay, private val map: () -> MapController?) {
    var windSpeed: Float = 0f
    var windDirection: Float = 0f
    var windGustSpeed: Float = 0f

    /** Whether the arrows are shown. */
    var isStarted: Boolean = false
        private set

    /** Shows the arrows for the current wind (nothing is drawn while the map is not ready). */
    fun start() {
        isStarted = true
        overlay.map = map()
        overlay.speedMetersPerSecond = windSpeed
        overlay.bearing = windDirection
        overlay.running = true
        overlay.drawArrows()
    }

    /** Takes the arrows off the map. */
    fun stop() {
        isStarted = false
        overlay.running = false
        overlay.clearArrows()
    }
}

private val windLayers = WeakHashMap<TrackingMapFragment, WindLayer>()

/** The wind layer of the tracking map screen, made the first time it is asked for. */
val TrackingMapFragment.windLayer: WindLayer
    get() = synchronized(windLayers) {
        windLayers.getOrPut(this) {
            val fragment = WeakReference(this)
            WindLayer(DirectionArrowOverlay(requireContext())) { fragment.get()?.map }
        }
    }

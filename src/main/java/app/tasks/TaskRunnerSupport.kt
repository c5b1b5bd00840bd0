package app.tasks

import app.tracking.DirectionArrowOverlay
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import java.util.WeakHashMap

/*
 * Members that TaskRunner reads under its own names.
 */

/** The wind speed (m/s) that the arrows show: the overlay's speed. */
internal val DirectionArrowOverlay.windSpeed: Float
    get() = speedMetersPerSecond

/** The wind direction (degrees from north) that the arrows show: the overlay's bearing. */
internal val DirectionArrowOverlay.windDirection: Float
    get() = bearing

/** The arrow overlays on the map. */
internal val DirectionArrowOverlay.overlays: MutableList<GroundOverlay>
    get() = markers

private val gustTasks = WeakHashMap<DirectionArrowOverlay, Runnable>()

/** The next gust of arrows that is scheduled, if any. */
internal var DirectionArrowOverlay.gustTask: Runnable?
    get() = synchronized(gustTasks) { gustTasks[this] }
    set(value) {
        synchronized(gustTasks) {
            if (value == null) gustTasks.remove(this) else gustTasks[this] = value
        }
    }

/** Adds a ground overlay; null when the map could not add it. */
internal fun GoogleMap.addOverlay(options: GroundOverlayOptions): GroundOverlay? = addGroundOverlay(options)

/** Centres the overlay on [location] with the given width in metres. */
internal fun GroundOverlayOptions.c(location: LatLng, width: Float): GroundOverlayOptions = position(location, width)

/** The overlay's image. */
internal var GroundOverlayOptions.a: BitmapDescriptor?
    get() = image
    set(value) {
        if (value != null) image(value)
    }

/** The overlay's bearing in degrees clockwise from north. */
internal var GroundOverlayOptions.f: Float
    get() = bearing
    set(value) {
        bearing(value)
    }

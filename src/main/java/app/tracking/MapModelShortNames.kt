package app.tracking

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion

// The direction arrows read and set the map model classes under short names; each hands on to the
// real member.

/** The bounds of the visible region. */
internal val VisibleRegion.e: LatLngBounds
    get() = latLngBounds

/** The south-west corner. */
internal val LatLngBounds.a: LatLng
    get() = southwest

/** The north-east corner. */
internal val LatLngBounds.b: LatLng
    get() = northeast

/** The latitude. */
internal val LatLng.a: Double
    get() = latitude

/** The longitude. */
internal val LatLng.b: Double
    get() = longitude

/** The zoom level. */
internal val CameraPosition.b: Float
    get() = zoom

/** The bearing in degrees. */
internal val CameraPosition.d: Float
    get() = bearing

/** Places the overlay centred on [location], [width] metres wide. */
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

/** Removes the overlay from the map. */
internal fun GroundOverlay.b() = remove()

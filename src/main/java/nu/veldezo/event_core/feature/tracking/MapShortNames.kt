package nu.veldezo.event_core.feature.tracking

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

// The tracking map calls the map SDK's setters under short names; each hands on to the real setter.

/** Shows or hides the my-location layer. */
@SuppressLint("MissingPermission")
internal fun GoogleMap.o(enabled: Boolean) {
    isMyLocationEnabled = enabled
}

/** Shows or hides the 3D buildings. */
internal fun GoogleMap.k(enabled: Boolean) {
    isBuildingsEnabled = enabled
}

/** Sets the listener of clicks on the map's own points of interest. */
internal fun GoogleMap.u(listener: GoogleMap.OnPoiClickListener?) = setOnPoiClickListener(listener)

/** Sets the listener of marker clicks. */
internal fun GoogleMap.p(listener: GoogleMap.OnMarkerClickListener?) = setOnMarkerClickListener(listener)

/** Sets the listener of clicks on a marker's info window. */
internal fun GoogleMap.q(listener: GoogleMap.OnInfoWindowClickListener?) = setOnInfoWindowClickListener(listener)

/** Shows or hides the compass. */
internal fun UiSettings.R(enabled: Boolean) = setCompassEnabled(enabled)

/** Shows or hides the zoom buttons. */
internal fun UiSettings.Q(enabled: Boolean) = setZoomControlsEnabled(enabled)

/** Turns rotating with two fingers on or off. */
internal fun UiSettings.P(enabled: Boolean) = setRotateGesturesEnabled(enabled)

/** Shows or hides the indoor level picker. */
internal fun UiSettings.M(enabled: Boolean) = setIndoorLevelPickerEnabled(enabled)

/** Shows or hides the SDK's my-location button (the screen has its own). */
internal fun UiSettings.O(enabled: Boolean) = setMyLocationButtonEnabled(enabled)

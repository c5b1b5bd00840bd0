package nu.veldezo.event_core.feature.timetable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/* The short names under which the timetable screen calls the map library. */

/** Calls [callback] once the map has finished loading. */
internal fun GoogleMap.t(callback: GoogleMap.OnMapLoadedCallback) = setOnMapLoadedCallback(callback)

/** Handles marker clicks; a listener that returns true keeps the map from reacting itself. */
internal fun GoogleMap.u(listener: GoogleMap.OnMarkerClickListener) = setOnMarkerClickListener(listener)

/** Handles taps on the map outside markers. */
internal fun GoogleMap.r(listener: GoogleMap.OnMapClickListener) = setOnMapClickListener(listener)

/** Shows or hides the compass. */
internal fun UiSettings.L(enabled: Boolean) = setCompassEnabled(enabled)

/** Shows or hides the indoor level picker. */
internal fun UiSettings.M(enabled: Boolean) = setIndoorLevelPickerEnabled(enabled)

/** Shows or hides the my-location button. */
internal fun UiSettings.O(enabled: Boolean) = setMyLocationButtonEnabled(enabled)

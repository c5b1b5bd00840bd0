package nu.veldezo.event_core.feature.event_detail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.UiSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior

/* The short names under which the event detail sheet calls the map and sheet libraries. */

/** Whether the map is drawn in lite mode (a still image of the map). */
internal var GoogleMapOptions.k: Boolean
    get() = liteMode ?: false
    set(value) {
        liteMode(value)
    }

/** Calls [callback] once the map has finished loading. */
internal fun GoogleMap.t(callback: GoogleMap.OnMapLoadedCallback) = setOnMapLoadedCallback(callback)

/** Shows or hides the 3D buildings. */
internal fun GoogleMap.o(enabled: Boolean) = setBuildingsEnabled(enabled)

/** Handles marker clicks; a listener that returns false keeps the default behaviour. */
internal fun GoogleMap.s(listener: GoogleMap.OnMarkerClickListener) = setOnMarkerClickListener(listener)

/** Shows or hides the map toolbar. */
internal fun UiSettings.N(enabled: Boolean) = setMapToolbarEnabled(enabled)

/** Whether the sheet skips its collapsed state when dragged down. */
internal var BottomSheetBehavior<*>.J: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }

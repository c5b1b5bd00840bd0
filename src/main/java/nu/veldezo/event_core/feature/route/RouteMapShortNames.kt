package nu.veldezo.event_core.feature.route

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.route.map.RouteMapListener

// The route map calls the SDKs' members under short names; each hands on to the real member.

/** Delivers each location at once (no batching). */
internal fun LocationRequest.k() {
    setMaxWaitTime(0L)
}

/** The interval of the updates in milliseconds. */
internal var LocationRequest.c: Long
    get() = interval
    set(value) {
        setInterval(value)
    }

/** The priority of the updates (100 high accuracy). */
internal var LocationRequest.a: Int
    get() = priority
    set(value) {
        setPriority(value)
    }

/** Asks for the map, handed to [callback] once it is ready. */
internal fun SupportMapFragment.h(callback: OnMapReadyCallback) = getMapAsync(callback)

/** Adds a callback of the sheet's state and slide. */
internal fun BottomSheetBehavior<*>.w(callback: BottomSheetBehavior.BottomSheetCallback) = addBottomSheetCallback(callback)

/** Sets the sheet's state. */
internal fun BottomSheetBehavior<*>.L(state: Int) {
    this.state = state
}

/** A click on the map itself (not on a marker) closes the selected point of interest. */
internal fun GoogleMap.setOnMapClickListener(listener: RouteMapListener) {
    setOnMapClickListener { listener.fragment.routeViewModel.selectedPoi.value = null }
}

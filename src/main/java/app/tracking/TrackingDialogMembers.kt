package app.tracking

import android.content.Context
import location.LocationAvailability
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

// Members of the tracking map screen that its dialog buttons read under the names they use.

/** The screen's location check, as the value of the lazy that made it. */
internal val LocationAvailability.value: LocationAvailability
    get() = this

/** Whether location is switched on in the device's settings. */
internal fun LocationAvailability.isAvailable(context: Context): Boolean = isLocationEnabled(context)

/** The analytics that the tracking screen logs its events with. */
internal val TrackingMapFragment.analytics: replay.Analytics
    get() = trackingViewModel.analytics

/**
 * Starts following the races on the map once location is on: the screen's way to stop its
 * location updates ([stopUpdates]) is kept for when they are no longer needed, and the races are
 * loaded again.
 */
internal fun tracking.MapViewModel.startRaceTracking(stopUpdates: () -> Unit) {
    ensureLocation(stopUpdates)
    refresh()
}

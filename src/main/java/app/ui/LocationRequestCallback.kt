package app.ui

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Runs on the tracking map once location is available again (see TrackingMapFragment.ensureLocation):
 * requests the location updates anew. With [restart] the running updates are removed first, so the
 * location provider starts over (the restart-GPS action). [kind] names the screen action that made it.
 */
class LocationRequestCallback(
    private val fragment: TrackingMapFragment,
    private val restart: Boolean,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (restart) fragment.removeLocationUpdates()
        fragment.requestLocationUpdates()
    }
}

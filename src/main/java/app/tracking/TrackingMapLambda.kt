/*
 * Runs the tracking map fragment's flow collectors, with phase choosing the body. Phases 0, 1, 3
 * and 5 collect a ViewModel flow into TrackingMapCallback. Phases 2 and 4 wrap phases 1 and 3 in
 * repeatOnLifecycle(RESUMED), and every other phase wraps phase 5 in STARTED. As a result,
 * collection stops when the view lifecycle drops below that state and restarts when it returns.
 */
package app.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapLambda(
    private val fragment: TrackingMapFragment,
    private val phase: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (phase) {
            0 -> {
                fragment.mapViewModel.showMarkers.collect(TrackingMapCallback(fragment, 0))
            }
            1 -> {
                fragment.mapViewModel.followState.collect(TrackingMapCallback(fragment, 1))
            }
            2 -> {
                val owner = fragment.viewLifecycleOwner
                // Uses the view lifecycle rather than the fragment's own, so collection also ends
                // when the fragment's view is destroyed.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    TrackingMapLambda(fragment, 1)(this)
                }
            }
            3 -> {
                fragment.mapViewModel.routeState.collect(TrackingMapCallback(fragment, 2))
            }
            4 -> {
                val owner2 = fragment.viewLifecycleOwner
                owner2.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    TrackingMapLambda(fragment, 3)(this)
                }
            }
            5 -> {
                fragment.mapViewModel.tileState.collect(TrackingMapCallback(fragment, 3))
            }
            else -> {
                val owner = fragment.viewLifecycleOwner
                // STARTED keeps tile updates running while the fragment is visible but paused.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TrackingMapLambda(fragment, 5)(this)
                }
            }
        }
    }
}

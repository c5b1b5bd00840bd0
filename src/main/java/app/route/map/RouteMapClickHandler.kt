/*
 * Routes clicks from the route map's views to one of five actions on the owning fragment:
 * dismissing the action sheet, toggling point-of-interest markers, showing a composable, starting
 * or stopping a replay, or handling the location button. The kind passed at construction picks the
 * action, so one class serves several buttons. Any kind other than 0 to 3 falls to the location
 * branch. No state is held here; everything is read and changed through the fragment and its
 * routeViewModel.
 */
package app.route.map

import analytics.EventProperties
import android.view.View
import androidx.compose.foundation.text.selection.p_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import composition.ContentLambda
import coroutines.CoroutineLauncher
import dialog.DialogBuilder
import events.AnalyticsEvent
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import routestate.ReplayStopped
import util.NavigationHelper

/**
 * Kind is fixed per instance and picks the branch on every click, so any value above 3, or any
 * negative value, acts as the location button.
 */
class RouteMapClickHandler(
    val fragment: RouteMapFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = this.fragment
        when (this.kind) {
            0 -> {
                b.actionSheet.dismiss()
            }
            1 -> {
                val routeViewModel = b.routeViewModel
                routeViewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_click_toggle_markers", EventProperties(null, 3)))
                val showAllMarkers = routeViewModel.showAllMarkers
                // A null value counts as not true, so the first toggle from an unset state turns
                // the markers on.
                showAllMarkers.k(showAllMarkers.value != true)
            }
            2 -> {
                val content = r1_2(4, b)
                NavigationHelper.showComposable(b, ContentLambda(content, true, 1226709844))
            }
            3 -> {
                val routeViewModel2 = b.routeViewModel
                // A running replay is stopped by clearing the flag and pushing ReplayStopped. A
                // new replay is launched only when none is running, replay is allowed and a race
                // is loaded; otherwise the click does nothing.
                if (routeViewModel2.isReplaying) {
                    routeViewModel2.isReplaying = false
                    routeViewModel2.replayState.updateState(null, ReplayStopped)
                } else if (routeViewModel2.canReplay) {
                    val value = routeViewModel2.race.value
                    if (value != null) {
                        CoroutineLauncher.launch(routeViewModel2.viewModelScope, null, null, p_2(17, routeViewModel2, value, null), 3)
                    }
                }
            }
            else -> {
                // Checks run in a fixed order: the rationale first, then the permission request,
                // then chase mode if location services are on, and otherwise a dialog asking to
                // enable GPS. locationEnabled is read up front even when an earlier branch wins.
                val hasPermission = b.hasLocationPermission(true)
                val noRationaleNeeded = !b.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") &&
                    !b.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                val locationProvider = b.locationProvider
                val context = b.requireContext()
                val locationEnabled = locationProvider.isLocationEnabled(context)
                if (!noRationaleNeeded) {
                    b.showPermissionRationale()
                } else if (!hasPermission) {
                    if (!b.hasLocationPermission(true)) {
                        b.permissionLauncher.launch(
                            arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                            ),
                        )
                    }
                } else if (locationEnabled) {
                    val mapViewMode = MapViewMode.CHASE
                    b.setMapViewMode(mapViewMode)
                } else {
                    val context2 = b.requireContext()
                    val dialogBuilder = DialogBuilder(context2, 0)
                    dialogBuilder.setIcon(R.drawable.ic_signal, null)
                    dialogBuilder.setTitle(R.string.profile_setup_gps_enable_gps)
                    dialogBuilder.setMessage(R.string.profile_setup_gps_description)
                    dialogBuilder.setPositiveButton(R.string.profile_setup_gps_enable_gps, ComponentImpl(b, 2))
                    dialogBuilder.setNegativeButton(R.string.general_cancel)
                    dialogBuilder.show()
                }
            }
        }
    }
}

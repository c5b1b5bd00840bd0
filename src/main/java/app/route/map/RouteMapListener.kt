/*
 * Handles four callbacks for the route map fragment: window insets, toolbar menu clicks, map
 * marker clicks and location permission results. Inset, menu and marker handling behave the same
 * for every instance; only the permission result branches on kind. Marker clicks become a
 * point-of-interest selection on the view model. Permission results record the grant and then
 * either start location updates or explain why they are needed.
 */
package app.route.map

import analytics.EventProperties
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dialog.DialogBuilder
import events.AnalyticsEvent
import insets.WindowInsetsListener
import insets.WindowInsetsWrapper
import maps.MarkerClickListener
import menu.MenuItemClickListener
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.route.RouteMapFragment
import results.ResultCallback
import util.NavigationHelper

class RouteMapListener(
    val fragment: RouteMapFragment,
    val kind: Int,
) : ResultCallback,
    MarkerClickListener,
    MenuItemClickListener,
    WindowInsetsListener {
    /**
     * Only the left, right and top margins follow the system insets, leaving the bottom edge
     * alone. The insets object is returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val systemInsets = insets.impl.getInsets(519)
        val content = this.fragment.binding.content
        val marginLayoutParams = content.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = systemInsets.left
        marginLayoutParams.rightMargin = systemInsets.right
        marginLayoutParams.topMargin = systemInsets.top
        content.setLayoutParams(marginLayoutParams)
        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        val routeMapFragment = this.fragment
        if (itemId == R.id.close) {
            routeMapFragment.actionSheet.dismiss()
        } else {
            if (itemId == R.id.race_select) {
                val routeViewModel = routeMapFragment.routeViewModel
                routeViewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_click_select_race", EventProperties(null, 3)))
                val actionSheet = routeMapFragment.actionSheet
                val value = routeMapFragment.routeViewModel.race.value
                // Without a loaded race, the action gets -1 as its id.
                NavigationHelper.navigate(actionSheet, RaceSelectAction(value?.id ?: -1L))
            } else if (itemId == R.id.race_detail) {
                val routeViewModel2 = routeMapFragment.routeViewModel
                routeViewModel2.analytics.tracker.track(AnalyticsEvent("live_tracking_click_race_info", EventProperties(null, 3)))
                val actionSheet2 = routeMapFragment.actionSheet
                val value2 = routeMapFragment.routeViewModel.race.value
                NavigationHelper.navigate(actionSheet2, RaceInfoAction(value2?.id ?: -1L))
            }
        }
        // Returns true for every item id, including ids it does not handle.
        return true
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        val routeMapFragment = this.fragment
        // If the matching marker's tag is not a Poi, the selection is set to null. With no marker
        // at that position, the selection is left alone.
        if (tag is TimingLoop) {
            val routeViewModel = routeMapFragment.routeViewModel
            val latLngPosition = marker.position
            // A timing loop selects the point of interest whose marker shares its position
            val match = routeViewModel.poiMarkers.firstOrNull { it.position == latLngPosition }
            if (match != null) {
                val matchTag = match.tag
                routeMapFragment.routeViewModel.selectedPoi.k(matchTag as? Poi)
            }
            return true
        }
        if (tag is Poi) {
            val routeViewModel2 = routeMapFragment.routeViewModel
            routeViewModel2.selectedPoi.k(tag)
        }
        // Every marker click reports true whatever its tag, and tags of any other type change
        // nothing.
        return true
    }

    override fun onResult(obj: Any?) {
        val routeMapFragment = this.fragment
        val permissions = obj as Map<*, *>
        when (this.kind) {
            0 -> {
                // Counts as granted when any requested permission came back true, so coarse alone
                // is enough, while an empty result map counts as denied. Each value must be a
                // Boolean or the cast throws.
                val granted = permissions.values.any { it as Boolean }
                routeMapFragment.setLocationPermission(granted)
                // The permission is read back from the fragment rather than taken from granted.
                // Only then is the my-location layer enabled and updates requested.
                if (routeMapFragment.hasLocationPermission(false)) {
                    routeMapFragment.mapController?.setMyLocationEnabled(true)
                    routeMapFragment.requestLocationUpdates()
                }
            }
            else -> {
                val granted = permissions.values.any { it as Boolean }
                routeMapFragment.setLocationPermission(granted)
                // On denial, when no rationale is due, a dialog offers to grant the permission;
                // when one is due, the fragment's own rationale is shown instead.
                if (!routeMapFragment.hasLocationPermission(true)) {
                    if (!routeMapFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") &&
                        !routeMapFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                    ) {
                        val dialogBuilder = DialogBuilder(routeMapFragment.requireContext(), 0)
                        dialogBuilder.setIcon(R.drawable.ic_signal, null)
                        dialogBuilder.setTitle(R.string.route_gps_tracking_permission_rationale_title)
                        dialogBuilder.setMessage(R.string.route_gps_tracking_permission_rationale_message)
                        dialogBuilder.setPositiveButton(R.string.gps_tracking_permission_rationale_grant, ComponentImpl(routeMapFragment, 1))
                        dialogBuilder.setNegativeButton(R.string.general_cancel)
                        dialogBuilder.show()
                    } else {
                        routeMapFragment.showPermissionRationale()
                    }
                } else {
                    routeMapFragment.mapController?.setMyLocationEnabled(true)
                    routeMapFragment.requestLocationUpdates()
                }
            }
        }
    }
}

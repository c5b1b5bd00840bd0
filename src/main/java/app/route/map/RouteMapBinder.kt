/*
 * Looks up every view the route map screen needs inside an inflated root and packs the views it
 * finds into a FragmentRouteMapBinding. The lookups run in a fixed order, each nested inside the
 * success of the one before, and missingId always holds the id currently being looked up. As soon
 * as any lookup returns null, control falls out of the nesting to the final throw, which reports
 * that id by its resource name. Some views are only checked for presence and never reach the
 * binding.
 */
package app.route.map

import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import bindings.ContentBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentRouteMapBinding
import nu.veldezo.event_core.components.EventActionButton
import app.viewlookup.ViewLookup

// Binds the route map layout; throws naming the first required view that is missing
object RouteMapBinder : (Any?) -> Any {

    /**
     * The input must be the inflated layout root as a View. The result is typed Any but is a
     * FragmentRouteMapBinding whenever no exception is thrown.
     */
    override fun invoke(input: Any?): Any {
        val view = input as View
        // missingId is set before each lookup, so a failed lookup already has its id recorded.
        // Example: if close and gpsDisabledPopup are found but map is not, missingId is R.id.map
        // when the throw is reached.
        var missingId = R.id.close
        // Each view that is found is cast to its expected class, so a view of another class throws
        // ClassCastException here rather than the missing-view exception.
        val close = ViewLookup.findChildView(R.id.close, view) as EventActionButton?
        if (close != null) {
            // The root must be a ConstraintLayout, and it fills two slots of the binding.
            val rootView = view as ConstraintLayout
            missingId = R.id.gpsDisabledPopup
            // gpsDisabledPopup, snackbar_anchor, toolbar and toolbarSpace must exist for the
            // binding to be built, but none of them is passed into it.
            if ((ViewLookup.findChildView(R.id.gpsDisabledPopup, view) as ComposeView?) != null) {
                missingId = R.id.map
                val map = ViewLookup.findChildView(R.id.map, view) as FragmentContainerView?
                if (map != null) {
                    missingId = R.id.mapOptionsButton
                    val mapOptionsButton = ViewLookup.findChildView(R.id.mapOptionsButton, view) as FloatingActionButton?
                    if (mapOptionsButton != null) {
                        missingId = R.id.poiBottomSheet
                        val poiBottomSheet = ViewLookup.findChildView(R.id.poiBottomSheet, view)
                        if (poiBottomSheet != null) {
                            // The bottom sheet's nested binding is built as soon as that view is
                            // found, before the remaining views are checked, so it is created even
                            // when a later lookup fails.
                            val poiBottomSheetBinding = ContentBinding.bind(poiBottomSheet)
                            missingId = R.id.racePreview
                            val racePreview = ViewLookup.findChildView(R.id.racePreview, view) as FloatingActionButton?
                            if (racePreview != null) {
                                missingId = R.id.raceTicker
                                val raceTicker = ViewLookup.findChildView(R.id.raceTicker, view) as ComposeView?
                                if (raceTicker != null) {
                                    missingId = R.id.showPoiButton
                                    val showPoiButton = ViewLookup.findChildView(R.id.showPoiButton, view) as FloatingActionButton?
                                    if (showPoiButton != null) {
                                        missingId = R.id.snackbar_anchor
                                        if ((ViewLookup.findChildView(R.id.snackbar_anchor, view) as CoordinatorLayout?) != null) {
                                            missingId = R.id.toolbar
                                            if ((ViewLookup.findChildView(R.id.toolbar, view) as CardView?) != null) {
                                                missingId = R.id.toolbarSpace
                                                if ((ViewLookup.findChildView(R.id.toolbarSpace, view) as Space?) != null) {
                                                    missingId = R.id.tracking
                                                    val tracking = ViewLookup.findChildView(R.id.tracking, view) as ImageView?
                                                    if (tracking != null) {
                                                        missingId = R.id.tracking_nav
                                                        val trackingNav = ViewLookup.findChildView(R.id.tracking_nav, view) as BottomNavigationView?
                                                        if (trackingNav != null) {
                                                            missingId = R.id.weatherInfoCard
                                                            val weatherInfoCard = ViewLookup.findChildView(R.id.weatherInfoCard, view) as ComposeView?
                                                            if (weatherInfoCard != null) {
                                                                // The constructor takes the root twice and then the
                                                                // found views in lookup order, leaving out the views
                                                                // that were only checked.
                                                                return FragmentRouteMapBinding(
                                                                    rootView,
                                                                    close,
                                                                    rootView,
                                                                    map,
                                                                    mapOptionsButton,
                                                                    poiBottomSheetBinding,
                                                                    racePreview,
                                                                    raceTicker,
                                                                    showPoiButton,
                                                                    tracking,
                                                                    trackingNav,
                                                                    weatherInfoCard
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/entry name, so the message names the
        // missing view instead of showing a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        // A layout that lacks any one of these views gets this exception, and no partial binding
        // is returned.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}

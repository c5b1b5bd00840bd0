/*
 * Reacts to values pushed to it (point-of-interest state, replay flags and states, device
 * locations, lists and booleans) by updating the route map fragment, with the branch chosen by the
 * kind set at construction. Each branch casts its argument to the type it expects, so an instance
 * must only receive values of that type or the cast throws. Marker redraws and camera moves act on
 * the fragment's map controller and are skipped when that controller is null. Every branch returns
 * Unit.
 */
package app.route.map

import android.content.res.ColorStateList
import android.location.Location
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.foundation.text.selection.t0_2
import androidx.lifecycle.viewModelScope
import camera.CameraUpdates
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import coroutines.CoroutineLauncher
import destinations.EventCompletion
import functions.OneArgFunction
import kotlin.NoWhenBranchMatchedException
import app.geocode.MapRouteUtils
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.feature.route.RouteMapFragment
import routestate.GeoHighlightPoi
import routestate.PoiState
import routestate.ReplayPlaying
import routestate.ReplayState
import routestate.ReplayStopped
import selection.EventSelection
import util.NavigationHelper

class RouteMapHandler(
    val fragment: RouteMapFragment,
    val kind: Int,
) : OneArgFunction {
    override fun invoke(arg0: Any?): Any {
        val b = this.fragment
        when (this.kind) {
            0 -> {
                // Markers are rebuilt from scratch for each state: old ones are removed from the
                // map and the shared poiMarkers list is cleared first, so repeated emissions never
                // leave duplicates. With no map controller the list simply ends up empty.
                val state = arg0 as PoiState
                val imageView = b.binding.markersButton
                val showAll = state.showAll
                val poi = state.selectedPoi
                val colorStateList: ColorStateList
                if (showAll) {
                    colorStateList = EventSelection.tint()
                } else {
                    colorStateList = ColorStateList.valueOf(h_2.v(R.attr.colorOnBackground, imageView))
                }
                imageView.setImageTintList(colorStateList)
                val markers = b.routeViewModel.poiMarkers
                for (marker in markers) {
                    marker.remove()
                }
                markers.clear()
                for (item in state.pois) {
                    // Selection matches on position, so every item that shares the selected
                    // point's latLng is drawn as selected. Such an item is placed on top through
                    // the maximum z-index and stays visible even when showAll is off.
                    val selected = item.latLng == poi?.latLng
                    val mapController = b.mapController
                    if (mapController != null) {
                        val options = MarkerOptions()
                        options.position(item.latLng)
                        options.zIndex(if (selected) Float.MAX_VALUE else 600.0f)
                        options.icon(MapRouteUtils.icon(b.requireContext(), item, selected))
                        options.anchor(0.5f, 1.0f)
                        options.visible(state.showAll || selected)
                        val marker = mapController.addMarker(options)
                        if (marker != null) {
                            marker.tag = item
                            b.routeViewModel.poiMarkers.add(marker)
                        }
                    }
                }
                // With nothing selected, the sheet is hidden and no text is set. If the fragment
                // has lost its context, the markers are still updated but the sheet is left as it
                // was.
                if (poi == null) {
                    b.bottomSheetBehavior?.setState(5)
                    return Unit
                }
                val poiSheet = b.binding.poiSheet
                val context = b.context
                if (context == null) {
                    return Unit
                }
                val titleView = poiSheet.title as TextView
                val descriptionView = poiSheet.description as TextView
                val subtitleView = poiSheet.subtitle as TextView
                val name = poi.name
                val description = poi.description
                titleView.setText(name)
                val subtitle = poi.subtitle(context)
                subtitleView.setText(subtitle)
                // An empty subtitle or description is set to GONE rather than left showing as a
                // blank line.
                subtitleView.setVisibility(if (subtitle.length > 0) 0 else 8)
                descriptionView.setText(description)
                descriptionView.setVisibility(if (description.length > 0) 0 else 8)
                b.bottomSheetBehavior?.setState(3)
                (poiSheet.actionButton as EventButton).setOnClickListener(ActionClickListener(0, b, poi))
                return Unit
            }
            1 -> {
                val z = arg0 as Boolean
                // Only false clears replay, resetting the flag, the replay state and the replay
                // position together; true leaves all three untouched.
                if (!z) {
                    val routeViewModel = b.routeViewModel
                    routeViewModel.isReplaying = false
                    routeViewModel.replayState.set(null)
                    b.routeViewModel.replayPosition.set(null)
                }
                return Unit
            }
            2 -> {
                val replayState = arg0 as ReplayState?
                if (replayState is ReplayPlaying) {
                    val raceWithHighlightPois = replayState.data
                    val race = raceWithHighlightPois.race
                    val list = raceWithHighlightPois.highlightPois
                    var latLngBounds: LatLngBounds? = null
                    val gpsPath = race.path
                    if (gpsPath.isNotEmpty()) {
                        val builder = LatLngBounds.Builder()
                        for (latLng in gpsPath) {
                            builder.include(latLng)
                        }
                        latLngBounds = builder.build()
                    }
                    // Centre on the route, or on the first highlight when there is no route
                    val latLngCenter: LatLng? = if (latLngBounds != null) {
                        latLngBounds.center
                    } else {
                        (list.firstOrNull() as GeoHighlightPoi?)?.position
                    }
                    // With an empty path and no highlights there is no centre, so the replay is
                    // not started, yet the button below still switches to the stop icon.
                    if (latLngCenter != null) {
                        b.routeReplay?.start(list, latLngCenter, gpsPath)
                    }
                    b.binding.replayButton.setImageDrawable(b.requireContext().getDrawable(R.drawable.ic_stop_circle_outline))
                    return Unit
                }
                // ReplayStopped stops the replay and restores the play icon. Null only resets the
                // icon, and any other ReplayState subtype throws.
                if (replayState == ReplayStopped) {
                    b.routeReplay?.stop()
                    b.binding.replayButton.setImageDrawable(b.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                    return Unit
                }
                if (replayState != null) {
                    throw NoWhenBranchMatchedException()
                }
                b.binding.replayButton.setImageDrawable(b.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                return Unit
            }
            3 -> {
                val location = arg0 as Location
                val latLng = LatLng(location.latitude, location.longitude)
                val mapController = b.mapController
                if (mapController != null) {
                    // Places the camera on the fix at zoom 15, tilted 60 degrees and turned to the
                    // device's bearing.
                    mapController.moveCamera(CameraUpdates.fromPosition(CameraPosition(latLng, 15.0f, 60.0f, location.bearing)))
                }
                return Unit
            }
            4 -> {
                val location2 = arg0 as Location
                b.updateCamera(location2)
                return Unit
            }
            5 -> {
                val location3 = arg0 as Location
                // Aim about 100 m ahead along the bearing; a degree of latitude is roughly 111,111 m
                val radians = Math.toRadians(location3.bearing.toDouble())
                // Example at latitude 45 and bearing 90: cos 90 is 0, so latitude is unchanged,
                // and longitude grows by 100 / (0.7071 × 111111) ≈ 0.00127 degrees. Dividing by
                // the latitude's cosine widens the step because meridians converge.
                val latitude = location3.latitude + Math.cos(radians) * (100.0 / 111111.0)
                val longitude = location3.longitude + Math.sin(radians) * (100.0 / (Math.cos(Math.toRadians(location3.latitude)) * 111111.0))
                val latLng2 = LatLng(latitude, longitude)
                val mapController = b.mapController
                if (mapController != null) {
                    // The closer zoom of 17 and the shallower 30 degree tilt apply only to this
                    // look-ahead view.
                    mapController.moveCamera(CameraUpdates.fromPosition(CameraPosition(latLng2, 17.0f, 30.0f, location3.bearing)))
                }
                return Unit
            }
            6 -> {
                val list2 = arg0 as List<*>
                val routeViewModel2 = b.routeViewModel
                // The list is passed on unchecked to work launched through CoroutineLauncher on
                // the view model's scope, rather than being processed here.
                CoroutineLauncher.launch(routeViewModel2.viewModelScope, null, null, t0_2(16, routeViewModel2, list2, null), 3)
                return Unit
            }
            else -> {
                // The boolean is only cast and never read, so both true and false navigate away
                // with a completed event.
                arg0 as Boolean
                NavigationHelper.navigate(b.actionSheet, EventCompletion(true))
                return Unit
            }
        }
    }
}

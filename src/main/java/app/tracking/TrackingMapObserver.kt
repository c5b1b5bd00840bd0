/*
 * Applies observed values to the tracking map screen. Each instance is bound to one fragment and
 * to an integer chosen at construction, and invoke casts its untyped argument to the type that
 * branch expects, so a value of another type throws ClassCastException. The branches update view
 * bindings, map overlays (POI markers, a highlight circle, replay paths and the camera), bottom
 * sheet state and navigation, and they hand data back to the tracking and map view models. Marker
 * and circle handles are kept in the view models so that the next update can remove the old ones
 * before drawing new ones.
 */
package app.tracking

import android.content.res.ColorStateList
import android.location.Location
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.common.DialogButtonListener
import app.coroutines.ViewModelCoroutine
import app.dialog.EventDialogBuilder
import app.dialog.layout.DialogContentBinding
import app.extensions.formatTimer
import app.extensions.navigateSafe
import app.helpers.dpToPx
import app.route.map.ActionClickListener
import app.map.poiMarkerIcon
import app.model.PoiLayerState
import routestate.ReplayPlaying
import routestate.ReplayState
import routestate.ReplayStopped
import app.navigation.MapDirections
import app.theme.accentColor
import app.theme.accentColorList
import app.theme.themeColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.shared.data.model.NetworkError

/**
 * Callbacks of [TrackingMapFragment]; [kind] selects which callback runs.
 */
class TrackingMapObserver(private val fragment: TrackingMapFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A false value resets the loaded flag and posts null to the status and track
                // holders, so the next load starts from empty state; true changes nothing.
                val newValue = p1 as Boolean
                if (!newValue) {
                    fragment.trackingViewModel.apply {
                        hasLoaded = false
                        statusFlow.postValue(null)
                        trackFlow.postValue(null)
                    }
                }
            }

            1 -> {
                // Teardown: clearing the keep-screen-on flag lets the screen sleep once the map is
                // gone.
                fragment.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The callback is removed before the behavior reference is dropped; in the reverse
                // order the behavior could no longer be reached to unregister it.
                fragment.bottomSheetBehavior?.removeBottomSheetCallback(fragment.bottomSheetCallback)
                fragment.bottomSheetBehavior = null
                // With the map reference cleared, later map?. calls in other branches do nothing.
                fragment.map = null
            }

            2 -> {
                val completedLoops = p1 as List<*>
                val viewModel = fragment.trackingViewModel
                // The completed loops go to a coroutine in viewModelScope, so the work runs beyond
                // this call and stops when the view model is cleared.
                viewModel.viewModelScope.launch(block = ViewModelCoroutine(12, viewModel, completedLoops))
            }

            3 -> {
                val available = p1 as Boolean
                // isVisible uses GONE when false, so the hidden button frees its layout space.
                fragment.binding.findParticipantsButton.isVisible = available
            }

            4 -> {
                p1 as Boolean
                // The Boolean itself is not read; any Boolean emission navigates to the map
                // destination.
                fragment.navController.navigateSafe(MapDirections(true))
            }

            5 -> {
                val icons = p1 as MapControlsState
                // Most controls use INVISIBLE rather than GONE, so a hidden control keeps its
                // place and the others do not shift.
                fragment.binding.compassButton.visibility = if (icons.compassVisible) View.VISIBLE else View.INVISIBLE

                // Follow and locate share the position slot. With positionVisible, exactly one of
                // them shows, chosen by isFollowing; without it, both are hidden.
                fragment.binding.followButton.visibility =
                    if (icons.positionVisible && icons.isFollowing()) View.VISIBLE else View.INVISIBLE
                fragment.binding.locateButton.visibility =
                    if (icons.positionVisible && !icons.isFollowing()) View.VISIBLE else View.INVISIBLE
                fragment.binding.layersButton.visibility = if (icons.layersVisible) View.VISIBLE else View.INVISIBLE
                fragment.binding.mapTypeButton.visibility = if (icons.mapTypeVisible) View.VISIBLE else View.INVISIBLE

                fragment.binding.participantsButton.visibility =
                    if (icons.participantsVisible) View.VISIBLE else View.INVISIBLE
                // Unlike the buttons above, the info button is hidden with GONE.
                fragment.binding.infoButton.isVisible = icons.infoVisible

                // The clock shows for every controls state except the minimal one.
                fragment.binding.clockView.isVisible = icons !is MinimalMapControlsState

                if (icons.extrudesVisible) fragment.showExtrudes() else fragment.hideExtrudes()
            }

            6 -> {
                p1 as Boolean
                //Allow only one instance of the dialog
                if (fragment.locationPermissionHelper?.isShowing != true) {
                    // The check uses != true, so a null helper also lets the dialog open; storing
                    // the result of show() below is what lets a later emission see the dialog as
                    // showing.
                    val builder = EventDialogBuilder(fragment.requireContext(), 0)
                    builder.setIcon(R.drawable.ic_signal, null)
                    builder.setTitle(fragment.getString(R.string.you_are_not_sharing_your_location))
                    val description = fragment.getString(R.string.enable_gps_location_description)
                    // The builder's binding is cast to the content layout so that the message and
                    // its container can be filled and made visible.
                    val content = builder.binding as DialogContentBinding
                    content.message.text = description
                    content.messageLayout.visibility = View.VISIBLE
                    content.message.visibility = View.VISIBLE
                    // The enable button reuses the dialog listener with action 1: it suppresses
                    // this popup for 120 minutes and then opens location settings or starts race
                    // tracking.
                    builder.setPositiveButton(
                        R.string.profile_setup_gps_enable_gps,
                        TrackingDialogClickListener(fragment, 1)
                    )
                    builder.setNegativeButton(
                        R.string.general_cancel,
                        DialogButtonListener(2)
                    )
                    fragment.locationPermissionHelper = builder.show()
                }
            }

            7 -> {
                val (liveStatus, liveParticipants) = p1 as Pair<LiveStatus?, List<LiveParticipantItem>?>
                // A null status leaves both the title and the subtitle as they were.
                if (liveStatus != null) {
                    fragment.binding.statusTitle.text =
                        when (liveStatus) {
                            is LiveStatusCountdown -> formatTimer(liveStatus.remaining)
                            is LiveStatusDuring -> liveStatus.text
                            is LiveStatusIdle -> liveStatus.text
                        }
                    // The subtitle depends on the status: a fixed countdown string, the tracked
                    // participant's status text when idle, or progress or status text during the
                    // race.
                    fragment.binding.statusSubtitle.text =
                        when (liveStatus) {
                            is LiveStatusCountdown -> fragment.getString(R.string.gps_tracking_countdown_subtitle)
                            is LiveStatusIdle -> liveStatus.tracked.statusText(fragment.requireContext(), null)
                            is LiveStatusDuring -> {
                                // The live list is searched by participant id; a null list or no
                                // match falls back to plain DURING status text.
                                val selectedParticipant = liveParticipants?.find {
                                    it.participant.id == liveStatus.tracked.participant.id
                                }

                                val context = fragment.requireContext()

                                // Progress text is used only when the matching entry exists and
                                // reports showsProgress; a found entry with showsProgress false
                                // still gets the status text.
                                if (selectedParticipant != null && selectedParticipant.showsProgress) {
                                    liveStatus.tracked.progressText(
                                        context,
                                        ParticipantState.DURING,
                                        selectedParticipant.progress
                                    )
                                } else liveStatus.tracked.statusText(
                                    context,
                                    ParticipantState.DURING
                                )
                            }
                        }
                }
            }

            8 -> {
                val enableButton = p1 as Boolean
                val compassButton = fragment.binding.compassButton

                // The button is updated only when its enabled state changes, so repeated equal
                // values skip resolving the colour lists.
                if (enableButton != compassButton.isEnabled) {
                    compassButton.isEnabled = enableButton

                    // The tint is chosen from the enabled state that was just assigned.
                    compassButton.backgroundTintList =
                        if (compassButton.isEnabled) ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            R.color.gps_disabled
                        ) else ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            R.color.color_on_background_24
                        )
                }
            }

            9 -> {
                val uniqueId = p1 as ModuleHolder
                fragment.mapViewModel.apply {
                    // This branch only writes the emitted id into the map view model's selected
                    // participant holder.
                    selectedParticipantId.value = uniqueId
                }
            }

            10 -> {
                val updatedPoi = p1 as PoiLayerState
                val poiToggle = fragment.binding.poiToggle
                val extrudeEnabled = updatedPoi.enabled
                val selectedPoi = updatedPoi.selectedPoi
                // The toggle is tinted with the accent colour while the POI layer is enabled, and
                // with the theme's colorOnBackground otherwise.
                poiToggle.imageTintList = if (extrudeEnabled) accentColorList()
                else ColorStateList.valueOf(
                    themeColor(
                        R.attr.colorOnBackground,
                        poiToggle
                    )
                )

                //Remove the markers of the previous state
                val poiMarkers = fragment.trackingViewModel.poiMarkers
                // Every marker from the previous state is removed from the map and the list is
                // emptied, so each update redraws the full set without duplicates.
                poiMarkers.forEach { it.remove() }
                poiMarkers.clear()

                updatedPoi.pois.forEach { poi ->
                    val isInFocus = poi.position == selectedPoi?.position
                    // Focus is decided by equal position with the selected POI. A focused marker
                    // gets the maximum z-index, above the others at 600, and stays visible even
                    // when the layer is disabled. Anchor (0.5, 1) puts the bottom centre of the
                    // icon on the position. With no map, no marker is added or tracked.
                    fragment.map?.addMarker(
                        MarkerOptions()
                            .position(poi.position)
                            .zIndex(if (isInFocus) Float.MAX_VALUE else 600f)
                            .icon(
                                poiMarkerIcon(
                                    fragment.requireContext(),
                                    poi,
                                    isInFocus
                                )
                            )
                            .anchor(0.5f, 1f)
                            .visible(updatedPoi.enabled || isInFocus)
                    )?.run {
                        //Track this so we can remove it later
                        tag = poi
                        // Only markers that were actually added are stored, each tagged with its
                        // POI, so the next update can remove them.
                        fragment.trackingViewModel.poiMarkers.add(this)
                    }
                }

                //nothing selected, close panel
                if (selectedPoi == null) {
                    // With no selection, the sheet is hidden.
                    fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    fragment.binding.poiSheet.apply {
                        // context?.let skips filling and expanding the sheet when the fragment has
                        // no context.
                        fragment.context?.let {
                            poiName.text = selectedPoi.name
                            poiDescription.text = selectedPoi.description
                            poiDistance.text = selectedPoi.distanceText(it)
                            // Each row is hidden when its text is empty; the check runs after the
                            // text is set.
                            poiDistance.isVisible = poiDistance.text.isNotEmpty()
                            poiDescription.isVisible = poiDescription.text.isNotEmpty()

                            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            // Opening a POI deselects any participant; the last branch does the
                            // reverse, clearing the POI before it focuses an entry, so only one
                            // selection shows at a time.
                            fragment.trackingViewModel.onParticipantDeselected(null)
                            // The navigate listener is rebuilt on each update so that it carries
                            // the current POI.
                            poiNavigate.setOnClickListener(
                                ActionClickListener(
                                    3,
                                    fragment,
                                    selectedPoi
                                )
                            )
                        }
                    }
                }
            }

            11 -> {
                val eState = p1 as ReplayState?
                when (eState) {
                    is ReplayPlaying -> {
                        val e = eState.data

                        val kRace = e.race
                        val kList = e.points
                        val kCoordinates = kRace.path
                        // The camera target is the centre of the bounds of the race path: a path
                        // at latitudes 0 and 2 gives centre latitude 1. An empty path falls back
                        // to the first replay point, so the points must then be non-empty or
                        // first() throws.
                        val kBounds = if (kCoordinates.isNotEmpty()) {
                            val builder = LatLngBounds.builder()
                            kCoordinates.forEach { builder.include(it) }
                            builder.build()
                        } else null
                        val cameraBounds = kBounds?.center ?: kList.first().position

                        fragment.mapController?.show(
                            kList,
                            cameraBounds,
                            kCoordinates
                        )

                        // The button shows a stop icon while a replay plays, and a play icon when
                        // the replay is stopped or there is no state.
                        fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_stop_circle_outline))
                    }

                    ReplayStopped -> {
                        // Stopping clears what the map controller drew; a null state only resets
                        // the icon and leaves the map as it is.
                        fragment.mapController?.clear()
                        fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                    }

                    null -> {
                        fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                    }
                }
            }

            12 -> {
                val t = p1 as LatLng?
                val newMarker = t?.let {
                    // Draws a circle with a radius of 250 metres (CircleOptions radius is in
                    // metres). It is filled with the accent colour at alpha 51 of 255, about 20%,
                    // and outlined 1 dp wide. A null position draws no circle.
                    fragment.map?.addCircle(
                        CircleOptions()
                            .center(it)
                            .radius(250.0)
                            .fillColor(ColorUtils.setAlphaComponent(accentColor(), 51))
                            .strokeWidth(dpToPx(1))
                            .strokeColor(accentColor())
                            .zIndex(300f)
                    )
                }

                //clear old marker if exists and update our reference
                val viewModel = fragment.mapViewModel
                // The previous circle is removed before the reference is replaced, so at most one
                // stays on the map; a null value just clears it.
                viewModel.mapMarker?.remove()
                viewModel.mapMarker = newMarker
            }

            13 -> {
                val loc = p1 as Location
                // The camera animates to the location at zoom 19, tilted 45 degrees, with bearing
                // 0 so north faces up.
                fragment.map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(loc.latitude, loc.longitude),
                            19f, 45f, 0f
                        )
                    )
                )
            }

            14 -> {
                // The error is only type-checked. Each of these three branches reacts in the same
                // way, by letting the fragment show the downloading state if it is loading.
                p1 as NetworkError
                fragment.showDownloadingIfLoading()
            }

            15 -> {
                p1 as NetworkError
                fragment.showDownloadingIfLoading()
            }

            16 -> {
                p1 as NetworkError
                fragment.showDownloadingIfLoading()
            }

            17 -> {
                val navDirections = p1 as NavDirections
                // Any emitted navigation target is passed on through navigateSafe.
                fragment.navController.navigateSafe(navDirections)
            }

            else -> {
                val entryId = p1 as Long
                // The POI selection is cleared before the entry is focused, the reverse of how
                // opening a POI deselects the participant.
                fragment.trackingViewModel.onPoiSelected(null)
                fragment.trackingViewModel.focusParticipant(entryId)
            }
        }
        // Every branch reaches this point, because the function type requires a return value.
        return Unit
    }

}

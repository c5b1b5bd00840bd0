/*
 * Routes a click to one of the tracking map screen's menu actions, chosen by the integer given at
 * construction, so one class serves many views. Each branch works through the fragment: its view
 * models, analytics sender, location checks, dialogs and navigation. Coroutine actions are
 * launched on the matching view model's viewModelScope through CoroutineLauncher, each wrapping a
 * HideCoroutine or a ViewModelJob. Codes 1 and 7 do the same thing, and any code outside 0 to 14
 * falls to the last branch, which flips followFlow.
 */
package app.tracking

import analytics.AnalyticsParams
import android.content.Intent
import android.view.View
import androidx.compose.foundation.text.selection.r1_2
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.compare.HideCoroutine
import composition.ComposableContent
import coroutines.CoroutineLauncher
import dialog.DialogBuilder
import events.AnalyticsEvent
import jobs.ViewModelJob
import app.location.LocationUtils
import model.Signal
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import screens.setContent
import ui.PermissionCallback
import util.navigate

class TrackingMenuClickListener(
    val fragment: TrackingMapFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.analytics.navigateUp()
            1 -> {
                // The analytics event is sent before the navigation to the favorites destination.
                fragment.trackingViewModel.eventLogger.sender.send(
                    AnalyticsEvent("live_tracking_click_following", AnalyticsParams(null, 3)),
                )
                navigate(R.id.action_tracking_map_to_favoritesFragment, fragment.analytics)
            }
            2 -> {
                // This clears the selected participant first, then asks LocationUtils for updates
                // delivered to a TrackingMapObserver on this fragment.
                fragment.trackingViewModel.onParticipantDeselected(null)
                LocationUtils.requestLocationUpdates(
                    fragment.requireContext(),
                    TrackingMapObserver(
                        fragment,
                        13,
                    ),
                )
            }
            3 -> {
                val trackingViewModel = fragment.trackingViewModel
                trackingViewModel.eventLogger.sender.send(
                    AnalyticsEvent("live_tracking_click_toggle_markers", AnalyticsParams(null, 3)),
                )
                val markersVisible = trackingViewModel.markersVisible
                // This passes k the negation of the current value; null counts as false, so the
                // first click on an unset value yields true.
                markersVisible.k(!(markersVisible.value ?: false))
            }
            // Codes 4, 6 and 10 differ only in the callback handed to ensureLocation.
            4 -> fragment.ensureLocation(
                true,
                PermissionCallback(
                    fragment,
                    false,
                    3,
                ),
            )
            5 -> {
                val mapViewModel = fragment.mapViewModel
                // Because it runs on mapViewModel's viewModelScope, the coroutine is cancelled
                // when that view model is cleared.
                CoroutineLauncher.launch(
                    mapViewModel.viewModelScope,
                    null,
                    null,
                    HideCoroutine(
                        25,
                        mapViewModel,
                        TrackingMapObserver(
                            fragment,
                            14,
                        ),
                        null,
                    ),
                    3,
                )
            }
            6 -> fragment.ensureLocation(
                true,
                TrackingPermissionCallback(
                    fragment,
                    4,
                ),
            )
            7 -> {
                fragment.trackingViewModel.eventLogger.sender.send(
                    AnalyticsEvent("live_tracking_click_following", AnalyticsParams(null, 3)),
                )
                navigate(R.id.action_tracking_map_to_favoritesFragment, fragment.analytics)
            }
            8 -> {
                val builder = DialogBuilder(
                    fragment.requireContext(),
                    0,
                )
                builder.setTitle(R.string.stop_gps_dialog_title)
                builder.setMessage(R.string.stop_gps_dialog_message)
                builder.setNegativeButton(R.string.general_cancel)
                // Cancel gets no listener of its own; only the finish button hands off to
                // TrackingDialogClickListener.
                builder.setPositiveButton(
                    R.string.general_finish,
                    TrackingDialogClickListener(
                        fragment,
                        3,
                    ),
                )
                builder.show()
            }
            9 -> {
                val mapViewModel = fragment.mapViewModel
                val participant = mapViewModel.currentParticipant.value
                // With no current participant, this click does nothing.
                if (participant != null) {
                    CoroutineLauncher.launch(mapViewModel.viewModelScope, null, null, HideCoroutine(23, mapViewModel, participant, null), 3)
                }
            }
            10 -> fragment.ensureLocation(
                true,
                TrackingPermissionCallback(
                    fragment,
                    5,
                ),
            )
            11 -> {
                val mapViewModel = fragment.mapViewModel
                CoroutineLauncher.launch(mapViewModel.viewModelScope, null, null, ViewModelJob(mapViewModel, null, 24), 3)
            }
            // Opens the system location settings screen through its standard intent action.
            12 -> fragment.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            // Replaces the fragment's content with a composable built from r1_2 and this fragment.
            13 -> fragment.setContent(
                ComposableContent(
                    r1_2(
                        9,
                        fragment,
                    ),
                    true,
                    -1002013184,
                ),
            )
            14 -> {
                val trackingViewModel = fragment.trackingViewModel
                // A click while hasLoaded is set only resets it and emits Signal on statusFlow.
                // The race coroutine can start only on a later click, once hasLoaded is false,
                // raceActionEnabled is true and a race is selected.
                if (trackingViewModel.hasLoaded) {
                    trackingViewModel.hasLoaded = false
                    trackingViewModel.statusFlow.value = Signal
                } else if (trackingViewModel.raceActionEnabled) {
                    val race = trackingViewModel.selectedRace.value
                    if (race != null) {
                        CoroutineLauncher.launch(trackingViewModel.viewModelScope, null, null, HideCoroutine(28, trackingViewModel, race, null), 3)
                    }
                }
            }
            else -> {
                // Any other code, including negative ones, flips followFlow between true and
                // false.
                val statusFlow = fragment.trackingViewModel.followFlow
                statusFlow.value = !statusFlow.value
            }
        }
    }
}

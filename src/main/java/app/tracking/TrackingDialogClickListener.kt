/*
 * Handles dialog button presses for the tracking map fragment. Each instance is created for one
 * handler, and the integer chosen at construction fixes the action; the pressed button is never
 * read. The actions re-request location permissions, open system settings, start work on the
 * fragment's view models, or record an analytics event and then ask for location again. All state
 * is reached through the fragment, so branches that call requireContext or startActivity need the
 * fragment to still be attached.
 */
package app.tracking

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import a00.EventProperties
import app.callbacks.CallbackLambda
import app.common.CallbackCoroutine
import app.extensions.toTimestamp
import app.util.putPreference
import app.preferences.AppPreferences
import app.ui.LocationRequestCallback
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Dialog button handlers of [TrackingMapFragment]; [kind] selects which handler runs.
 */
class TrackingDialogClickListener(
    private val fragment: TrackingMapFragment,
    private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                //Request the location permissions again while they are missing
                if (!fragment.hasLocationPermission(true)) {
                    // Fine and coarse location are requested together, and nothing is requested
                    // when hasLocationPermission already reports them granted.
                    fragment.permissionRetryLauncher.launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
                }
            }

            1 -> {
                //Suppress the GPS popup for 2 hours
                val time = ZonedDateTime.now().plusMinutes(120L)
                // Stores the moment until which the GPS popup stays suppressed, 120 minutes from
                // now: a press at 10:00 stores the timestamp for 12:00. Then, if location is not
                // available, the location settings open; otherwise race tracking starts and is
                // given the fragment's removeLocationUpdates.
                AppPreferences.defaultPreferences.edit {
                    putPreference("disabled_gps_popup_time" to time.toTimestamp())
                }

                //Open settings
                if (!fragment.locationAvailability.value.isAvailable(fragment.requireContext())) fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                else fragment.mapViewModel.startRaceTracking(fragment::removeLocationUpdates)
            }

            2 -> {
                fragment.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .apply {
                            // The package URI names this app, so the settings screen opens on this
                            // app's own details page.
                            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                        }
                )
            }

            3 -> {
                val viewModel = fragment.mapViewModel
                val callback = CallbackLambda(7)
                // The work runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to the dialog.
                viewModel.viewModelScope.launch(block = CallbackCoroutine(24, viewModel, callback))
            }

            4 -> {
                //Open the location settings
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            else -> {
                // The click is recorded before location is requested again, so it is logged
                // whatever the location request then does.
                fragment.analytics.tracker.track(
                    AnalyticsEvent("live_tracking_click_gps_restart", EventProperties())
                )
                fragment.ensureLocation(true, LocationRequestCallback(fragment, true, 3))
            }
        }
    }

}

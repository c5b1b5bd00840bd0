package app.route.map

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.route.RouteMapFragment

/** The navigation of the route map screen: its sheets open and close through it. */
val RouteMapFragment.actionSheet: NavController
    get() = findNavController()

/** Closes the sheet or screen on top. */
fun NavController.dismiss() {
    popBackStack()
}

/** Shows on the location button whether location may be used. */
fun RouteMapFragment.setLocationPermission(granted: Boolean) {
    updateLocationButton(granted)
}

/** The insets themselves (the route map's listener reads the system bars from them). */
internal val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

/** Sets the value on the main thread. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** Opens the race list sheet on the race [raceId] (-1 when no race is loaded). */
data class RaceSelectAction(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.raceListBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("selectedRaceId", raceId) }
}

/** Opens the details of the race [raceId] (-1 when no race is loaded). */
data class RaceInfoAction(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.race_detail

    override val arguments: Bundle
        get() = Bundle().apply { putLong("raceId", raceId) }
}

/**
 * The route map's dialog buttons, chosen by [kind]: 1 opens the app's system settings (where the
 * location permission can be granted when the app may no longer ask), 2 the location settings.
 */
class ComponentImpl(val fragment: RouteMapFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = when (kind) {
            1 -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            2 -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            else -> throw IllegalStateException("Unknown route map dialog kind $kind")
        }
        fragment.startActivity(intent)
    }
}

/** The pin code settings screen's view model (the instance in the fragment's store). */
internal val nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment.viewModel: pincode.PinCodeViewModel
    get() = androidx.lifecycle.ViewModelProvider(this)[pincode.PinCodeViewModel::class.java]

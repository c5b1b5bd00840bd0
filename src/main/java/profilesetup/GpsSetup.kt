package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.profile.setup.ProfileSetupGpsStatus
import app.profile.setup.ProfileSetupGpsStatusBase
import app.profile.setup.ProfileSetupGpsStatusVariant
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** A state of the GPS setup step. */
typealias GpsSetupState = ProfileSetupGpsStatusBase

/** A state of the GPS setup step, under the name the step's button uses. */
typealias GpsState = ProfileSetupGpsStatusBase

/** GPS is set up: the permission is granted and location is on. */
typealias GpsSetupComplete = ProfileSetupGpsStatusVariant

/** GPS is set up, under the name the step's button uses. */
typealias GpsGranted = ProfileSetupGpsStatusVariant

/** What still stands in the way of GPS tracking. */
object GpsIssue {
    /** Location is switched off on the device. */
    @JvmField
    val LOCATION_DISABLED: ProfileSetupGpsStatusBase = ProfileSetupGpsStatus.DISABLED

    /** The location permission is not granted. */
    @JvmField
    val PERMISSION_MISSING: ProfileSetupGpsStatusBase = ProfileSetupGpsStatus.ENABLED
}

/** The states of the GPS setup step that ask the user to act. */
object GpsSetupStates {
    @JvmField
    val permissionMissing: ProfileSetupGpsStatusBase = GpsIssue.PERMISSION_MISSING

    @JvmField
    val locationDisabled: ProfileSetupGpsStatusBase = GpsIssue.LOCATION_DISABLED
}

/**
 * The GPS setup step: from whether the location permission is granted and location is on, it
 * gives the state to show. The permission is checked first, then location.
 * [leadsToProfile] is true when finishing the step opens the profile (the "extra_leads_to_profile"
 * argument).
 */
class GpsSetupViewModel(handle: SavedStateHandle) : ViewModel() {

    val leadsToProfile: Boolean = handle.get<Boolean>("extra_leads_to_profile") ?: false

    val permissionGranted = MutableLiveData<Boolean>()

    val locationEnabled = MutableLiveData<Boolean>()

    val state: LiveData<GpsSetupState> = MediatorLiveData<GpsSetupState>().apply {
        val update = { _: Boolean? -> value = stateOf(permissionGranted.value, locationEnabled.value) }
        addSource(permissionGranted, update)
        addSource(locationEnabled, update)
    }

    fun stateOf(permission: Boolean?, location: Boolean?): GpsSetupState = when {
        permission != true -> GpsSetupStates.permissionMissing
        location != true -> GpsSetupStates.locationDisabled
        else -> GpsSetupComplete(
            R.string.profile_setup_gps_status_enabled,
            R.string.profile_setup_gps_all_set_up_description,
            R.color.gps_enabled,
            if (leadsToProfile) R.string.profile_setup_gps_go_to_profile else R.string.general_next,
        )
    }
}

package app.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.r0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base.LoadingViewModel
import app.livedata.combineLatest

/**
 * ViewModel for a single profile setup step
 *
 * @property isLastPage Whether this is the last page in the setup flow
 */
class ProfileSetupStepViewModel(
    savedStateHandle: SavedStateHandle
) : LoadingViewModel() {

    /**
     * A missing argument is treated as not the last page.
     */
    val isLastPage: Boolean = savedStateHandle.get<Boolean>("extra_is_last_page") ?: false

    /** Whether the step's choice is made; on the GPS step, whether the location permission is granted. */
    val selected = r0_2(false)

    /** Whether the device's location is switched on; null until the step first checks. */
    val isLocationProviderEnabled = MutableLiveData<Boolean?>()

    /** Whether the fine location permission is granted; null until the step first checks. */
    val isLocationPermissionGranted = MutableLiveData<Boolean?>()

    /**
     * True once both the location is on and the permission granted, so the GPS step can move on;
     * false while either is missing.
     */
    val nextStep: LiveData<Boolean> = isLocationProviderEnabled.combineLatest(isLocationPermissionGranted).map {
        it.first == true && it.second == true
    }.distinctUntilChanged()

    val accepted = MutableLiveData(false)

    /**
     * Whether the user can continue to the next page
     */
    val canContinue = selected.combineLatest(accepted).map {
        // A selection is always required, and acceptance is also required only on the last page.
        // For example, selected but not accepted can continue everywhere except there.
        it.first == true && (!isLastPage || it.second == true)
    }
}

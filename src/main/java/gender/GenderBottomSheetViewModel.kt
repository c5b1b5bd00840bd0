/*
 * Reads the profile's gender as LiveData mapped from the repository's profile stream; select
 * writes the chosen gender's key back through updateProfile, reports the outcome on saved and
 * sends an analytics event only after a successful save.
 */
package gender

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.model.Gender

/** The sheet to pick the user's gender: the profile's gender, and storing the one picked. */
class GenderBottomSheetViewModel(
    val profileRepository: ProfileRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The gender that the profile has. */
    val gender: LiveData<Gender?> = profileRepository.observeProfile().asLiveData().map { it?.gender }

    /**
     * Stays null until the first save ends, then holds whether the latest save succeeded.
     */
    private val mutableSaved = MutableLiveData<Boolean?>()
    val saved: LiveData<Boolean?> = mutableSaved

    fun select(choice: Gender?) {
        viewModelScope.launch {
            // A null choice is sent as a null "gender" key.
            val result = profileRepository.updateProfile(mapOf("gender" to choice?.key))
            mutableSaved.value = result.isSuccess
            if (result.isSuccess) {
                analyticsTracker.sender.send(AnalyticsEvent("gender_selected", AnalyticsParams(title = choice?.name)))
            }
        }
    }
}

package profiledetails

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.LocalStore
import app.gps.ProfileRepository
import app.preferences.AppPreferences
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile

/**
 * The profile details screen: the user's profile and the selected event, saving changed fields
 * of the profile and reporting the save.
 */
class ProfileDetailsViewModel(
    val eventRepository: LocalStore,
    val profileRepository: ProfileRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    /** The selected event, or a LiveData of null when none is selected. */
    val event: LiveData<Event?> = AppPreferences.selectedEventId()?.let { eventRepository.forEventId(it) }
        ?: MutableLiveData(null)

    private val mutableSaving = MutableLiveData(false)
    val saving: LiveData<Boolean> = mutableSaving

    private val mutableError = MutableLiveData<Boolean>(false)
    val error: LiveData<Boolean> = mutableError

    /** Sends [fields] (profile field name to value) to the profile. */
    fun save(fields: Map<String, Any?>) {
        if (fields.isEmpty()) return
        viewModelScope.launch {
            mutableSaving.value = true
            val result = profileRepository.updateProfile(fields)
            mutableSaving.value = false
            mutableError.value = !result.isSuccess
            if (result.isSuccess) {
                analyticsTracker.sender.send(AnalyticsEvent("profile_details_saved", AnalyticsParams(title = fields.keys.joinToString(","))))
            }
        }
    }
}

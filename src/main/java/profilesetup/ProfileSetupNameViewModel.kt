package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.ProfileRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile

/**
 * The name step of the profile setup: first and last name as typed (kept in the saved state),
 * starting from the profile's own, and saving them to the profile.
 */
class ProfileSetupNameViewModel(
    val handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
) : ViewModel() {

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    val firstName: LiveData<String?> = handle.getLiveData(KEY_FIRST)
    val lastName: LiveData<String?> = handle.getLiveData(KEY_LAST)

    private val mutableSaved = MutableLiveData<Boolean?>()
    val saved: LiveData<Boolean?> = mutableSaved

    /** Whether both names hold text. */
    val isValid: Boolean
        get() = !handle.get<String>(KEY_FIRST).isNullOrBlank() && !handle.get<String>(KEY_LAST).isNullOrBlank()

    fun setFirstName(name: String?) {
        handle[KEY_FIRST] = name
    }

    fun setLastName(name: String?) {
        handle[KEY_LAST] = name
    }

    /** Fills in the profile's names where nothing was typed yet. */
    fun prefill(profile: Profile?) {
        if (profile == null) return
        if (handle.get<String>(KEY_FIRST) == null) handle[KEY_FIRST] = profile.firstName
        if (handle.get<String>(KEY_LAST) == null) handle[KEY_LAST] = profile.lastName
    }

    fun save() {
        if (!isValid) {
            mutableSaved.value = false
            return
        }
        viewModelScope.launch {
            val result = profileRepository.updateProfile(
                mapOf("first_name" to handle.get<String>(KEY_FIRST)?.trim(), "last_name" to handle.get<String>(KEY_LAST)?.trim()),
            )
            mutableSaved.value = result.isSuccess
        }
    }

    companion object {
        const val KEY_FIRST = "first_name"
        const val KEY_LAST = "last_name"
    }
}

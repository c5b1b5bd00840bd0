package setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import app.preferences.AppPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole

/**
 * The role step of the profile setup: the role the user picks ([title] shows it, starting from
 * the stored role) and whether the step can continue ([error] is true once a role is picked).
 */
class ProfileRoleViewModel(val profileRepository: ProfileRepository) : ViewModel() {

    private val role = MutableLiveData<ProfileRole?>(AppPreferences.role)

    /** The picked role. */
    val title: LiveData<ProfileRole?> = role

    /** Whether a role is picked, so that the step's button is enabled. */
    val error: LiveData<Boolean> = role.map { it != null }

    /** True while the picked role is being saved. */
    val saving = MutableLiveData(false)

    /** Setting the role that is already picked changes nothing, so observers that set it back do not loop. */
    var selectedRole: ProfileRole?
        get() = role.value
        set(value) {
            if (role.value != value) role.value = value
        }

    fun selectRole(value: ProfileRole) {
        selectedRole = value
    }

    /**
     * Stores the picked role locally and on the profile, then runs [onSaved]; without a picked
     * role nothing happens.
     */
    fun saveRole(onSaved: () -> Unit) {
        val picked = role.value ?: return
        AppPreferences.profileRole = picked
        viewModelScope.launch {
            saving.value = true
            try {
                profileRepository.updateRole(picked)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The role stays stored locally and is sent with the next profile update.
            } finally {
                saving.value = false
            }
            onSaved()
        }
    }
}

/**
 * The privacy step of the profile setup: whether the profile is private, as the profile has it,
 * and the change the user makes.
 */
class ProfilePrivacyViewModel(
    val handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val profile: LiveData<Profile?> = (profileRepository.observeProfile() as Flow<Profile?>).asLiveData()

    private val _isPrivate = MutableLiveData<Boolean?>(null)

    /** The chosen privacy; until the user chooses, the profile's own setting. */
    val isPrivate: LiveData<Boolean> = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        addSource(profile) { value = _isPrivate.value ?: it?.isPrivate ?: false }
        addSource(_isPrivate) { value = it ?: profile.value?.isPrivate ?: false }
    }

    val error = MutableLiveData<Throwable?>()

    fun setPrivate(private: Boolean) {
        _isPrivate.value = private
    }

    /** Sends the chosen privacy to the profile, then runs [onSaved] (also when nothing changed). */
    fun save(onSaved: () -> Unit) {
        val chosen = _isPrivate.value
        if (chosen == null || chosen == profile.value?.isPrivate) {
            onSaved()
            return
        }
        viewModelScope.launch {
            try {
                profileRepository.updateProfile(mapOf("is_private" to chosen))
                onSaved()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}

/** The share step of the profile setup: the profile whose link and pin code are shared. */
class ProfileShareViewModel(
    val handle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val profile: LiveData<Profile?> = (profileRepository.observeProfile() as Flow<Profile?>).asLiveData()

    /** The profile behind the shared link. */
    val shareUrl: LiveData<Profile?> = profile

    /** Reports that the user shared the profile through [channel] (for example a share sheet target). */
    fun trackShared(channel: String?) {
        analyticsTracker.sender.send(AnalyticsEvent("profile_shared", AnalyticsParams(id = profile.value?.id, title = channel)))
    }
}

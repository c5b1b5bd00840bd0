/*
 * Shows the cached event settings at once, then swaps in a refreshed copy when the repository
 * returns data. save runs in one coroutine: it sends the same change map first to the event
 * settings, then to the profile, and publishes one combined outcome in saved.
 */
package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.ProfileRepository
import app.gps.SettingsRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Profile

/**
 * The settings step of the profile setup: the profile and the event settings, and sending the
 * settings the user chose both to the event and to the profile.
 */
class ProfileSetupSettingsViewModel(
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    /**
     * Seeded from the cache so the screen has values before the refresh ends.
     */
    private val mutableSettings = MutableLiveData<EventSettings?>(settingsRepository.getCachedSettings())
    val settings: LiveData<EventSettings?> = mutableSettings

    private val mutableSaved = MutableLiveData<Boolean?>()
    val saved: LiveData<Boolean?> = mutableSaved

    init {
        // A refresh that brings no data leaves the cached value in place.
        viewModelScope.launch { settingsRepository.refresh().data?.let { mutableSettings.value = it } }
    }

    fun save(changes: Map<String, Any?>) {
        viewModelScope.launch {
            val event = settingsRepository.update(changes)
            event.data?.let { mutableSettings.value = it }
            val profileResult = profileRepository.sendSettings(changes)
            // True only when both calls succeed; a failed event update does not stop the profile
            // call.
            mutableSaved.value = event.isSuccess && profileResult.isSuccess
        }
    }
}

/*
 * Exposes profile and settings as one combined SettingsState, together with a loading flag and an
 * event stream. Each repository source is wrapped in a MediatorLiveData so that its last value can
 * be assigned again later. combineLiveData pairs the two wrappers, the pair is mapped to
 * SettingsState, and the result goes through debounce with viewModelScope and 200L.
 */
package app.settings2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.config.EventConfig
import app.dao.ApiResult
import app.events.LiveEvent
import app.gps.ProfileRepository
import app.gps.SettingsRepository
import app.livedata.combineLiveData
import app.network.errorOrNull
import app.timing.debounce
import app.base.LoadingViewModel

class ProfileSettingsViewModel(
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
    val tracker: AnalyticsTracker
) : LoadingViewModel() {

    /**
     * The mediator copies each value from profileRepository.load(), and refreshIfSuccessful can
     * re-assign that value to push it downstream again.
     */
    private val _profileLoader = MediatorLiveData<Any?>().apply {
        addSource(profileRepository.load()) { value = it }
    }
    private val _settingsLoader = MediatorLiveData<Any?>().apply {
        addSource(settingsRepository.settingsDao.getAnonymousSettings(EventConfig.eventId())) { value = it }
    }
    val settingsState = combineLiveData(_profileLoader, _settingsLoader)
        .map { (profile, settings) -> SettingsState(profile, settings) }
        .debounce(viewModelScope, 200L)
    /**
     * This is internal rather than private so SettingsSyncCoroutine can raise and clear the flag
     * directly.
     */
    internal val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = _loading
    private val _event = LiveEvent(3)
    val event = _event

    companion object {
        fun refreshIfSuccessful(viewModel: ProfileSettingsViewModel, result: ApiResult<*>) {
            // Only a result with no error triggers the re-emit. After a failed call the loaders
            // are left as they are, and observers receive nothing new.
            if (result.errorOrNull() == null) {
                // Re-emit the current values so observers pick up the change.
                viewModel._profileLoader.value = viewModel._profileLoader.value
                viewModel._settingsLoader.value = viewModel._settingsLoader.value
            }
        }
    }
}

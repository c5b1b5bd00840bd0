/*
 * Moves the profile setup through pages and finishes it. `page` starts at 0, and each `onNext` on
 * a non-last page adds one. On the last page, a logged-in user has the role saved and then gets
 * `finished`; otherwise `loginRequired` fires.
 */
package app.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.Session
import app.base.EventChannel
import app.base.LoadingViewModel
import util.emitTrue
import app.gps.ProfileRepository
import app.gps.SettingsRepository
import app.preferences.AppPreferences
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ProfileRole

class ProfileSetupViewModel(
    val profileRepository: ProfileRepository,
    settingsRepository: SettingsRepository
) : LoadingViewModel() {

    /**
     * Read once when the ViewModel is created, falling back to PARTICIPANT when no role is stored.
     */
    var role: ProfileRole = AppPreferences.role ?: ProfileRole.PARTICIPANT

    private val _page = MutableLiveData(0)
    val page: LiveData<Int> = _page

    private val _finished = EventChannel<Boolean>(3)
    val finished: EventChannel<Boolean> = _finished

    private val _loginRequired = EventChannel<Boolean>(3)
    val loginRequired: EventChannel<Boolean> = _loginRequired

    fun onNext(isLastPage: Boolean) {
        if (isLastPage) {
            if (Session.isLoggedIn()) {
                viewModelScope.launch {
                    profileRepository.updateRole(role)
                    // Emitted only after `updateRole` returns, so if it throws, `finished` never
                    // fires.
                    _finished.emitTrue()
                }
                return
            }
            _loginRequired.emitTrue()
            return
        }
        setPage((page.value ?: 0) + 1)
    }

    /**
     * Writes only when the page differs, so setting 2 while on 2 does not re-notify observers.
     */
    fun setPage(page: Int) {
        val current = _page.value
        if (current == null || current != page) {
            _page.value = page
        }
    }
}

package onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gps.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The event onboarding: marks the onboarding as started in the user's event settings (through
 * [settingsRepository]) and shows the loading state while that is sent.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    val loading = MutableLiveData(false)

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }
}

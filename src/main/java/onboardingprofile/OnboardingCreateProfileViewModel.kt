package onboardingprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The last onboarding page, which invites the user to make a profile. Continuing finishes the
 * onboarding: that is kept in the preferences, so it is not shown again, and [finished] turns true.
 */
@HiltViewModel
class OnboardingCreateProfileViewModel @Inject constructor() : ViewModel() {

    private val mutableFinished = MutableLiveData(isFinished())

    val finished: LiveData<Boolean> = mutableFinished

    fun finishOnboarding() {
        AppPreferences.preferences.edit().putBoolean(KEY_ONBOARDING_FINISHED, true).apply()
        mutableFinished.value = true
    }

    companion object {
        const val KEY_ONBOARDING_FINISHED = "onboarding_finished"

        fun isFinished(): Boolean = AppPreferences.preferences.getBoolean(KEY_ONBOARDING_FINISHED, false)
    }
}

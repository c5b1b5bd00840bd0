package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.ApiResult
import app.gps.ProfileRepository
import errors.ErrorEvents
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile

/**
 * The account screen: the user's profile as changed here ([profile]), the onboarding step that
 * comes next for the account ([onboardingPart], null when none) and whether a call runs
 * ([loading]). Failed changes are reported through [ErrorEvents].
 */
class AccountViewModel(
    val profileRepository: ProfileRepository,
) : ViewModel() {

    val loading = MutableLiveData(false)

    /** The onboarding step to show next; null when the account needs none. */
    val onboardingPart = MutableLiveData<OnboardingPart?>()

    private val profileSource = MutableLiveData<Profile?>()

    /** The profile as the last successful change left it. */
    val profile: LiveData<Profile?> = profileSource

    /** Shows the profile that a change returned, or reports why the change failed. */
    fun handleUpdateResult(result: ApiResult<Profile>) {
        val updated = result.data
        if (result.isSuccess && updated != null) {
            profileSource.value = updated
        } else {
            ErrorEvents.show(result.error ?: nu.veldezo.shared.data.model.NetworkError())
        }
    }
}

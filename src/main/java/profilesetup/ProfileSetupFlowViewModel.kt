package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import trigger.Trigger

/**
 * The profile setup flow, shared by the setup host and its step pages through the setup
 * navigation graph. It holds the page that is shown, moves on when a step is done, asks the host
 * to open the pin code setup, and closes the flow after its last step.
 */
class ProfileSetupFlowViewModel(
    val profileRepository: ProfileRepository,
) : ViewModel() {

    private val _currentPage = MutableLiveData(0)

    /** Index of the page the pager shows. */
    val currentPage: LiveData<Int> = _currentPage

    /** Fires when the host should open the pin code setup. */
    val navigationEvent = Trigger(3)

    /** Fires once the last step is done and the flow should close. */
    val closeEvent = Trigger(3)

    /** The signed-in user's profile, as the repository keeps it. */
    @Suppress("UNCHECKED_CAST")
    val profile: LiveData<Profile?> = (profileRepository.observeProfile() as Flow<Profile?>).asLiveData()

    /** The onboarding part the user has reached, set by the screens that finish a part. */
    val onboardingPart = MutableLiveData<OnboardingPart?>()

    /** Number of pages in the flow, set by the host once its pager adapter exists. */
    var pageCount: Int = Int.MAX_VALUE

    /** Shows [page] when it is another page than the current one. */
    fun setPage(page: Int) {
        if (page < 0 || page >= pageCount) return
        if (_currentPage.value != page) _currentPage.value = page
    }

    /** Same as [setPage] (the host's back button uses this name). */
    fun setPageIndex(page: Int) = setPage(page)

    /** A step is done: the last one closes the flow, any other one moves to the next page. */
    fun onContinue(isLastStep: Boolean) {
        if (isLastStep) {
            closeEvent.postValue(true)
        } else {
            next()
        }
    }

    /** Same as [onContinue]. */
    fun continueSetup(isLastStep: Boolean) = onContinue(isLastStep)

    /** Moves to the next page; on the last page the flow closes instead. */
    fun next() {
        val page = _currentPage.value ?: 0
        if (page + 1 >= pageCount) closeEvent.postValue(true) else setPage(page + 1)
    }

    /** Moves back one page; on the first page nothing changes. */
    fun onBack() {
        val page = _currentPage.value ?: 0
        if (page > 0) setPage(page - 1)
    }

    /** Asks the host to open the pin code setup. */
    fun showPincodeSetup() {
        navigationEvent.postValue(true)
    }

    /**
     * Ends the setup: loads the profile as it now stands on the server, so that the host can
     * decide where to go next (a participant goes on to the participant setup).
     */
    suspend fun completeSetup(): Profile? = profileRepository.getProfile() as Profile?

    /** Starts [completeSetup] in the view model's scope and hands its profile to [onDone]. */
    fun completeSetup(onDone: (Profile?) -> Unit) {
        viewModelScope.launch { onDone(completeSetup()) }
    }
}

/** The setup flow under the name the start number step and the GPS step use. */
typealias ProfileSetupViewModel = ProfileSetupFlowViewModel

package app.profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base.LoadingViewModel
import app.livedata.combineLatest

/**
 * ViewModel for a single profile setup step
 *
 * @property isLastPage Whether this is the last page in the setup flow
 */
class ProfileSetupStepViewModel(
    savedStateHandle: SavedStateHandle
) : LoadingViewModel() {

    /**
     * A missing argument is treated as not the last page.
     */
    val isLastPage: Boolean = savedStateHandle.get<Boolean>("extra_is_last_page") ?: false

    val selected = MutableLiveData(false)

    val accepted = MutableLiveData(false)

    /**
     * Whether the user can continue to the next page
     */
    val canContinue = selected.combineLatest(accepted).map {
        // A selection is always required, and acceptance is also required only on the last page.
        // For example, selected but not accepted can continue everywhere except there.
        it.first == true && (!isLastPage || it.second == true)
    }
}

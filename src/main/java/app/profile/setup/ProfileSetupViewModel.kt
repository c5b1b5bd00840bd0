/*
 * Holds profile setup page state as LiveData, deriving button and title state from the current
 * page and the extra_is_last_page saved-state flag, which is false when absent.
 */
package app.profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base.LoadingViewModel
import app.gps.ProfileRepository

class ProfileSetupViewModel(
    handle: SavedStateHandle,
    private val profileRepository: ProfileRepository,
) : LoadingViewModel() {

    val repositoryState = profileRepository.observeProfile()

    val isLastPage = handle.get<Boolean>("extra_is_last_page") ?: false

    private val _page = MutableLiveData<Int?>(null)
    @JvmField val page = _page
    val nextEnabled = page.map { true }

    /**
     * page starts as null, so previous stays disabled until a page number is posted; next is true
     * whenever page emits, title repeats isLastPage and counter always maps to null.
     */
    val previousEnabled = page.map { it != null }
    val title = page.map { isLastPage }

    val counter = page.map { null }

    @JvmField val errorSource = androidx.lifecycle.r0_2<Any?>()
    val error = y7.c_2.d(errorSource)

    @JvmField val submitSource = androidx.lifecycle.r0_2<Any?>()
    val submitState = y7.c_2.d(submitSource)
}

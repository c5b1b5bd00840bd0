package app.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.ProfileRepository
import app.model.ProfileDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile details screen's state ([uiState]): the user's profile, loaded through
 * [profileRepository], and whether it is only shown or changed ([setViewMode]).
 */
class DetailsViewModel(
    val profileRepository: ProfileRepository,
) : ViewModel() {

    /** Holds a [DetailsUiState]; changed by compare-and-set so that concurrent changes are kept. */
    val uiState = MutableStateFlow<Any>(DetailsUiState())

    init {
        reload()
    }

    /** Loads the profile again; a failed load keeps the details shown and reports the failure. */
    fun reload() {
        viewModelScope.launch {
            uiState.update { (it as DetailsUiState).copy(isLoading = true, error = null) }
            val result = profileRepository.refresh()
            val profile = result.data
            uiState.update { current ->
                val state = current as DetailsUiState
                if (profile == null) {
                    state.copy(isLoading = false, error = result.error?.toString())
                } else {
                    val details = state.details?.copy(profile = profile) ?: ProfileDetails(profile)
                    state.copy(profileId = profile.id, details = details, isLoading = false)
                }
            }
        }
    }

    /** Shows the details only ([viewMode] true) or lets them be changed. */
    fun setViewMode(viewMode: Boolean) {
        uiState.update { (it as DetailsUiState).copy(isViewMode = viewMode) }
    }
}

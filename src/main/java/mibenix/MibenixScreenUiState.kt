package mibenix

import app.map.MapUiState
import app.sharing.FlowSource
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * Follow loading is tracked in isLoadingFollow, separately from isLoading, so the follow action
 * can show progress without putting the whole screen into loading.
 */
data class MibenixScreenUiState(
    val isLoading: Boolean,
    val profile: Profile?,
    val participant: Participant?,
    val showIsThisYouButton: Boolean,
    val showSendCheerFanButton: Boolean,
    val showFollowButton: Boolean,
    val selectedMibenixTab: MibenixTab,
    val userEvents: List<*>,
    val effect: MibenixEffect?,
    val mapUiState: MapUiState,
    val messages: FlowSource<*>,
    val isLoadingFollow: Boolean,
    val hasTracxPlus: Boolean,
    val focusedMessage: MessageModel?
)

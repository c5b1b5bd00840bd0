/*
 * Holds everything the Mibenix screen renders as one immutable value. It also exposes the same
 * data through @JvmField fields that are derived once, when each instance is built. Because those
 * fields sit in the class body, they take no part in the generated equals, hashCode or copy
 * parameters, yet copy() recomputes them from the new values.
 */
package mibenix

import androidx.paging.PagingData
import app.cheers.CheerState
import app.map.MapUiState
import app.mibenix.MibenixMessagesState
import app.sharing.FlowSource
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.mibenix.MibenixTab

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
) {
    // The same state under the names that the hub's compiled screen (app.compare.ComposeLambda) reads.
    @JvmField val loading: Boolean = isLoading
    @JvmField val tabs: List<MibenixTab> = MibenixTab.entries
    @JvmField val selectedTab: MibenixTab = selectedMibenixTab
    /**
     * False when participant is null, or when its is_following is null or false.
     */
    @JvmField val following: Boolean = participant?.is_following == true
    @JvmField val followPending: Boolean = isLoadingFollow
    @JvmField val canClaimProfile: Boolean = showIsThisYouButton
    /**
     * Maps the cheer-button flag to AVAILABLE when shown and HIDDEN otherwise.
     */
    @JvmField val cheerState: CheerState = if (showSendCheerFanButton) CheerState.AVAILABLE else CheerState.HIDDEN
    @Suppress("UNCHECKED_CAST")
    @JvmField val messagesState: MibenixMessagesState = MibenixMessagesState(messages as FlowSource<PagingData<MessageModel>>)
    @JvmField val messagesLoading: Boolean = isLoading
    @JvmField val showMessageActions: Boolean = focusedMessage != null
}

package compose

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility
import repository.ParticipantsRepository

/**
 * Writing a message to a participant (its id from the screen arguments, "participantId"): the
 * text and its visibility as the user sets them ([state]), the participant's name, and the
 * user's registrations (a message goes out under the user's own participant).
 */
class MessageComposeViewModel(
    val handle: SavedStateHandle,
    application: Application,
    val participantRepository: ParticipantsRepository,
    val accountRepository: AccountStore,
    val analyticsTracker: AnalyticsTracker,
) : AndroidViewModel(application) {

    /** What the compose screen shows. */
    data class State(
        val text: String = "",
        val visibility: MessageVisibility = MessageVisibility.PUBLIC,
        val participantName: String? = null,
        val senderRegistered: Boolean = false,
        /** The id of the message once sent (app.message.compose.SendMessageContinuation mode 0). */
        val messageId: UUID? = null,
    ) {
        /** A message can go out once it has text. */
        val canSend: Boolean
            get() = text.isNotBlank()
    }

    val participantId: Long = handle.get<Long>(KEY_PARTICIPANT_ID) ?: -1L

    /** The screen state; the screen updates text and visibility on it directly. */
    val state: MutableStateFlow<State> = MutableStateFlow(State())

    val uiState: StateFlow<State> = state

    init {
        viewModelScope.launch {
            if (participantId >= 0) {
                participantRepository.getParticipant(participantId)?.let { participant ->
                    state.update { it.copy(participantName = participant.name) }
                }
            }
            val registrations = accountRepository.refresh().data.orEmpty()
            state.update { it.copy(senderRegistered = registrations.isNotEmpty()) }
        }
    }

    fun setText(text: String) {
        state.update { it.copy(text = text) }
    }

    fun setVisibility(visibility: MessageVisibility) {
        state.update { it.copy(visibility = visibility) }
    }

    /** Reports the send click with the message's visibility. */
    fun trackSend() {
        analyticsTracker.sender.send(
            AnalyticsEvent("compose_message_click_send", AnalyticsParams(id = participantId, title = state.value.visibility.name)),
        )
    }

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"
    }
}

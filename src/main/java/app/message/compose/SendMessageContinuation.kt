/*
 * Runs one suspend step against the view model's repositories and writes the result into its
 * mutable state flow, picking the step from the mode fixed at construction.
 */
package app.message.compose

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.data.model.Participant

/**
 * Coroutine body launched by [SendMessageViewModel]: mode 0 sends the current message,
 * any other mode loads the participant and stores its name in the state.
 */
class SendMessageContinuation(
    private val viewModel: SendMessageViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val state = viewModel.state
                // Text and visibility are read once, when the send starts; edits made while it is
                // in progress are not part of the sent message.
                val messageId: UUID = viewModel.messageRepository.sendMessage(
                    viewModel.participantId,
                    state.value.text,
                    state.value.visibility
                )
                // update replaces the state atomically, changing only messageId.
                viewModel.mutableState.update { it.copy(messageId = messageId) }
            }

            else -> {
                val participant: Participant? =
                    viewModel.participantRepository.getParticipant(viewModel.participantId)
                // A null participant leaves the state unchanged.
                if (participant != null) {
                    viewModel.mutableState.update { it.copy(participantName = participant.name) }
                }
            }
        }
    }
}

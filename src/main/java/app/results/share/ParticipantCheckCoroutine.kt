package app.results.share

import app.net.ssl.handleApiResult

/**
 * Coroutine bodies of [ShareResultViewModel]. Kind 0 checks whether the shown participant is the
 * user's own one, any other kind refreshes the shown participant.
 */
internal class ParticipantCheckCoroutine(
    private val kind: Int,
    private val viewModel: ShareResultViewModel
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val ownParticipant = viewModel.profileRepository.getProfile()?.participant
                // A user without their own participant is handled the same as a mismatch.
                if (ownParticipant == null) {
                    viewModel.matchFlag.value = true
                } else {
                    val participant = viewModel.participant.value
                    // If the shown participant has not loaded yet, this counts as a mismatch and
                    // sets matchFlag, not ownResultFlag.
                    if (participant != null && ownParticipant.id == participant.id) {
                        viewModel.ownResultFlag.value = true
                    } else {
                        viewModel.matchFlag.value = true
                    }
                }
            }
            else -> handleApiResult(
                viewModel.participantRepository.refreshParticipant(viewModel.participantId)
            )
        }
    }
}

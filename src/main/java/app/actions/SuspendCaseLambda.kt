package app.actions

import api.ProfileApi
import app.pincode.FollowPinCodeViewModel
import hiltbase.HiltInjection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant

/**
 * Suspend bodies launched by the screens; [kind] selects which one runs, [subject] and
 * [argument] are what it works on.
 *
 * Kind 22: the follow-by-pin screen ([subject], a FollowPinCodeViewModel) submits the typed
 * pin code [argument] for the participant it loaded: the user follows the participant when the
 * code belongs to it (see [FollowPinCodeViewModel.submitPin] for the loading and error states).
 */
class SuspendCaseLambda(
    val kind: Int,
    val subject: Any?,
    val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            22 -> {
                val viewModel = subject as FollowPinCodeViewModel
                val code = argument as String
                val participant = viewModel.participantLiveData.value as Participant? ?: return Unit
                val eventId = viewModel.eventId.value as Long? ?: participant.eventId
                viewModel.submitPin {
                    val api = HiltInjection.singleton().profileApiProvider.get() as ProfileApi
                    api.followByPinCode(eventId, mapOf("participant_id" to participant.id, "pin_code" to code))
                }
                return Unit
            }
            else -> throw IllegalStateException("No suspend body of kind $kind")
        }
    }
}

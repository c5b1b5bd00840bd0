package app.actions

import api.ProfileApi
import app.pincode.FollowPinCodeViewModel
import hiltbase.HiltInjection
import kotlin.coroutines.Continuation
import app.textinput.RecyclerViewPositionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import nu.veldezo.event_core.data.model.Participant

/**
 * Suspend bodies launched by the screens; [kind] selects which one runs, [subject] and
 * [argument] are what it works on.
 *
 * Kind 22: the follow-by-pin screen ([subject], a FollowPinCodeViewModel) submits the typed
 * pin code [argument] for the participant it loaded: the user follows the participant when the
 * code belongs to it (see [FollowPinCodeViewModel.submitPin] for the loading and error states).
 *
 * Kind 27: one run of a [RecyclerViewPositionTracker] ([argument]): the run before it ([subject],
 * the job it replaced, or null) is cancelled and awaited first, so runs never overlap.
 */
class SuspendCaseLambda(
    val kind: Int,
    val subject: Any?,
    val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val viewModel = subject as FollowPinCodeViewModel
                val code = argument as String
                val participant = viewModel.participantLiveData.value as Participant? ?: return
                val eventId = viewModel.eventId.value as Long? ?: participant.eventId
                viewModel.submitPin {
                    val api = HiltInjection.singleton().profileApiProvider.get() as ProfileApi
                    api.followByPinCode(eventId, mapOf("participant_id" to participant.id, "pin_code" to code))
                }
                return
            }
            27 -> { // a serialized run: the previous run ([subject], a Job) ends before this one starts
                (subject as Job?)?.cancelAndJoin()
                (argument as RecyclerViewPositionTracker).action()
                return
            }
            else -> throw IllegalStateException("No suspend body of kind $kind")
        }
    }
}

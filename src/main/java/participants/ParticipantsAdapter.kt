package participants

import androidx.fragment.app.i0_2
import app.participants.ParticipantListAdapter
import nu.veldezo.event_core.data.model.Participant

/** The participant list adapter of the find and search screens. */
typealias ParticipantsAdapter = ParticipantListAdapter

/**
 * Builds the participant list with the full-size rows. [onItemClick] gets the tapped
 * participant; [onLoadNext] and [onRetry] run when the list asks for its next page or for a new
 * try (a function without arguments, or a one-argument function that is then called with null).
 * [defaults] carries the bits of the arguments left at their defaults: bit 2 (value 2) leaves the
 * compact flag off.
 */
fun ParticipantsAdapter(
    lifecycleOwner: i0_2,
    showEmptyState: Boolean,
    onItemClick: (Participant) -> Any?,
    onLoadNext: Function<*>,
    onRetry: Function<*>,
    defaults: Int,
): ParticipantListAdapter = ParticipantListAdapter(
    lifecycleOwner,
    isCompact = false,
    showEmptyState = showEmptyState,
    onItemClick = { participant -> onItemClick(participant) },
    onLoadNext = { run(onLoadNext) },
    onRetry = { run(onRetry) },
)

@Suppress("UNCHECKED_CAST")
private fun run(action: Function<*>) {
    when (action) {
        is Function0<*> -> action()
        is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(null)
        else -> throw IllegalArgumentException("Not an action: ${action.javaClass.name}")
    }
}

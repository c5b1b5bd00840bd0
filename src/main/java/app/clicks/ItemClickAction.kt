package app.clicks

import app.participants.ParticipantComposeViewHolder
import nu.veldezo.event_core.data.model.Participant

/**
 * A tap on a list item, remembered by the row that builds it. [kind] picks what the tap does:
 * - 20: [receiver] is the participant row's holder; [argument], the row's participant, goes to the
 *   holder's item click.
 */
class ItemClickAction(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> (receiver as ParticipantComposeViewHolder).onItemClick(argument as Participant)
            else -> throw IllegalArgumentException("ItemClickAction has no action of kind $kind")
        }
    }
}

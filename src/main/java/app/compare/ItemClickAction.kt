package app.compare

import androidx.paging.PagingData
import androidx.paging.filter
import app.dao.ApiResult
import app.errors.ErrorReporter
import app.gps.ParticipantRepository2
import app.sharing.ShareHandler
import kotlinx.coroutines.flow.FlowCollector
import mibenix.MessageModel
import mibenix.MibenixViewModel
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.network.Status

/**
 * The collector that [SuspendFlowWrapper] puts between its upstream flow and [downstream]: each
 * value is worked on with [owner], the object whose flow it is, and what comes of it is passed on.
 * [kind] picks the work (and the type of [owner]):
 * - 0: [owner] is the participant repository; a list of stored participants is passed on with only
 *   those of the selected event (a participant stored without its event counts as this event's);
 * - 9: [owner] is a [ShareHandler]; each content to share is passed on as the share sheet's intent
 *   (contents that share nothing are dropped);
 * - 10: [owner] is the messages screen's view model; a page of messages is passed on with the
 *   messages that the reader may see (all when the reader owns the participant, else the public
 *   ones);
 * - 12: [owner] is the error reporter; each value is passed on unchanged after a failed backend
 *   result among them has been reported to the user.
 */
class ItemClickAction(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val owner: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val eventId = (owner as ParticipantRepository2).eventId()
                val participants = value as List<Participant>
                downstream.emit(participants.filter { it.event == null || it.eventId == eventId })
            }
            9 -> {
                val intent = (owner as ShareHandler).chooserIntent(value) ?: return
                downstream.emit(intent)
            }
            10 -> {
                owner as MibenixViewModel
                val messages = value as PagingData<MessageModel>
                // The owner may change a message's visibility (k0_2 kind 2 sets the flag for the
                // owner only), so the flag tells the owner apart from a visitor.
                downstream.emit(
                    messages.filter { message ->
                        message.canChangeVisibility || message.visibility == MessageVisibility.PUBLIC
                    }
                )
            }
            12 -> {
                val result = value as? ApiResult<*>
                if (result != null && result.status == Status.ERROR) {
                    result.error?.let { (owner as ErrorReporter).report(it) }
                }
                downstream.emit(value)
            }
            else -> throw IllegalArgumentException("ItemClickAction has no collector of kind $kind")
        }
    }
}

package mapping

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline

/**
 * The mappings of the timeline screen's live data, picked by [kind]; each gives a list:
 * - 26: (timeline, race updates on): the chips above the timeline, the timeline's shortcuts (the
 *   race updates setting does not change them).
 * - 27: (followed participants, profile): the participants, the profile's own participant first.
 * - 28: (timeline, followed participants): the timeline's updates, of its starts and finishes only
 *   those of the followed participants.
 * - 29: a timeline: its highlighted updates.
 */
class TimelineTransform(private val kind: Int) : (Any?) -> List<Any> {

    override fun invoke(value: Any?): List<Any> {
        when (kind) {
            26 -> {
                val (timeline, _) = value as Pair<*, *>
                return (timeline as Timeline?)?.shortcuts.orEmpty()
            }
            27 -> {
                val (participants, profile) = value as Pair<*, *>
                val list = (participants as List<*>?).orEmpty().filterIsInstance<Participant>()
                val ownId = (profile as Profile?)?.participant?.id
                return list.sortedByDescending { it.id == ownId }
            }
            28 -> {
                val (timeline, participants) = value as Pair<*, *>
                val ids = (participants as List<*>?).orEmpty().filterIsInstance<Participant>().map { it.id }.toSet()
                return (timeline as Timeline?)?.updates.orEmpty().filter { update ->
                    when (update) {
                        is ListUpdate.ParticipantStarted -> update.participant.id in ids
                        is ListUpdate.ParticipantFinished -> update.participant.id in ids
                        else -> true
                    }
                }
            }
            29 -> return (value as Timeline?)?.highlights.orEmpty()
            else -> throw IllegalArgumentException("Unknown timeline mapping kind $kind")
        }
    }
}

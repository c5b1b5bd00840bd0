package mapping

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline

/**
 * The mappings of the timeline screen's live data, picked by [kind]:
 * - 26: (timeline, race updates on): the timeline's rows in order (header components, shortcuts,
 *   updates); with race updates off, the participants' start and finish updates are left out.
 * - 27: (followed participants, profile): the participants, the profile's own participant first.
 * - 28: (timeline, participants): the timeline's updates about the given participants.
 * - 29: a timeline: its highlighted updates.
 */
class TimelineTransform(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            26 -> {
                val (timeline, raceUpdates) = value as Pair<*, *>
                timeline as Timeline? ?: return emptyList<Any>()
                val showRaceUpdates = raceUpdates as Boolean? ?: true
                val updates = if (showRaceUpdates) timeline.updates else timeline.updates.filter { !it.isRaceUpdate() }
                return timeline.header + timeline.shortcuts + updates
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
                        else -> false
                    }
                }
            }
            29 -> return (value as Timeline?)?.highlights.orEmpty()
            else -> throw IllegalArgumentException("Unknown timeline mapping kind $kind")
        }
    }

    private fun ListUpdate.isRaceUpdate(): Boolean =
        this is ListUpdate.ParticipantStarted || this is ListUpdate.ParticipantFinished
}

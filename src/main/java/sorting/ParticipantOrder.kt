package sorting

import nu.veldezo.event_core.data.model.Participant

/**
 * Orders participants, chosen by [kind]. Kind 8: by position, the leader first. Kind 12: by
 * position, and participants with the same position by name. Participants without a position
 * come last.
 */
class ParticipantOrder(val kind: Int) : Comparator<Participant> {

    override fun compare(a: Participant, b: Participant): Int {
        val byPosition = compareValues(a.position() ?: Int.MAX_VALUE, b.position() ?: Int.MAX_VALUE)
        return when (kind) {
            8 -> byPosition
            12 -> if (byPosition != 0) byPosition else a.displayName().compareTo(b.displayName(), ignoreCase = true)
            else -> throw IllegalStateException("Unknown participant order kind $kind")
        }
    }
}

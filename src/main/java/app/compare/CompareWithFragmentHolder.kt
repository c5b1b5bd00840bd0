package app.compare

import nu.veldezo.event_core.data.model.Participant

/** The participants picked on the compare-with screen, in the order they were added. */
class CompareWithFragmentHolder {
    val addedParticipants: MutableList<Participant> = ArrayList()
}

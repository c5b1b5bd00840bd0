package participant.detail.support

import android.content.Context
import nu.veldezo.event_core.data.model.Participant

/** Texts about a participant as the share and detail screens show them. */
object ParticipantDetailsHelper {

    /** The details shown for [participant]; null when the participant has no name to show. */
    @JvmStatic
    fun getDetails(participant: Participant, context: Context): ParticipantDetails? {
        val name = participant.fullName().trim()
        if (name.isEmpty()) return null
        return ParticipantDetails(name)
    }
}

/** What the share card shows about a participant. */
data class ParticipantDetails(val name: String)

package app.timeline

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/** The user's profile (null when there is none) with the participants the user follows in the event. */
data class ProfileParticipants(
    val profile: Profile?,
    val participants: List<Participant>,
)

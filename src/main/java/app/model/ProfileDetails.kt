package app.model

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/** A profile as its detail screen shows it: the profile, its participations and its follow state. */
data class ProfileDetails(
    val profile: Profile,
    val participants: List<Participant> = emptyList(),
    val isFollowing: Boolean = false,
)

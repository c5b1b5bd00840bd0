package profile

import app.model.ParticipantStatus
import nu.veldezo.event_core.data.model.Profile

/** The states of the follow button: what the user can do with a participant. */
object ProfileState {
    /** The participant is not followed: the button offers to follow. */
    @JvmField
    val FOLLOW: ParticipantStatus = ParticipantStatus.NONE

    /** The participant is followed. */
    @JvmField
    val FOLLOWING: ParticipantStatus = ParticipantStatus.FOLLOWED

    /** The participant is the user's own. */
    @JvmField
    val OWN: ParticipantStatus = ParticipantStatus.OWN
}

/**
 * Maps values for the participant detail, chosen by [kind]. Kind 4: the user's profile to the
 * follow button state of a profile — its own participant when the profile has one linked, none
 * without a profile or participant.
 */
class ProfileStateMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        4 -> {
            val profile = value as Profile?
            if (profile?.participant != null) ProfileState.OWN else ProfileState.FOLLOW
        }
        else -> throw IllegalStateException("Unknown profile state mapper kind $kind")
    }
}

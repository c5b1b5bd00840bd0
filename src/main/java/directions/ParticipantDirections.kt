package directions

import androidx.navigation.NavDirections

/** The directions that open the detail sheet of the participant [participantId]. */
fun ParticipantDirections(participantId: Long): NavDirections = ParticipantIdAction(participantId)

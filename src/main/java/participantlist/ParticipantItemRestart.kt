package participantlist

import androidx.compose.runtime.Composer
import app.common.AppHelpers
import nu.veldezo.event_core.data.model.Participant
import runtime.RuntimeFunctions

/** Composes a participant list item again, with the arguments and flags it was first composed with. */
class ParticipantItemRestart(
    val participant: Participant,
    val isNotificationsSubscribed: Boolean,
    val speedLabel: Double,
    val onItemClick: (Participant) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.ParticipantItem(
            participant, isNotificationsSubscribed, speedLabel, onItemClick, composer,
            RuntimeFunctions.updateChangedFlags(changed or 1),
        )
    }
}

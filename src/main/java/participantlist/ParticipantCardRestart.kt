/*
 * Holds every argument of a participant row together with the flags from its first composition,
 * and on invoke passes them all unchanged to AppHelpers.ParticipantRow in the given composer.
 */
package participantlist

import androidx.compose.runtime.Composer
import app.common.AppHelpers
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import runtime.RuntimeFunctions

/** Composes a participant card again, with the arguments and flags it was first composed with. */
class ParticipantCardRestart(
    val onClick: () -> Unit,
    val avatarUrl: String?,
    val fullName: String,
    val bibNumber: String?,
    val eventName: String?,
    val raceName: String?,
    val raceTime: String,
    val isFinished: Boolean,
    val progress: Float,
    val color: Long,
    val showPosition: Boolean,
    val position: com.fasterxml.jackson.core.h_2?,
    val positionText: String?,
    val distanceText: String?,
    val rank: Int,
    val accentColor: Long,
    val backgroundColor: Long,
    val raceState: RaceState,
    val participant: Participant,
    val isSelected: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved flags are passed with their lowest bit set, after
        // RuntimeFunctions.updateChangedFlags, in place of the flags of this call.
        AppHelpers.ParticipantRow(
            onClick, avatarUrl, fullName, bibNumber, eventName, raceName, raceTime, isFinished, progress,
            color, showPosition, position, positionText, distanceText, rank, accentColor, backgroundColor,
            raceState, participant, isSelected, composer, RuntimeFunctions.updateChangedFlags(changed or 1),
        )
    }
}

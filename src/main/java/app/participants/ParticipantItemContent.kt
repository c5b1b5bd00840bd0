/*
 * Renders one participant row in Compose. It gathers the participant's name, initials, image,
 * time, progress, stats values and timing colors, then passes them all to a shared row composable.
 * An instance is invoked as the composable lambda: the composer decides whether the body runs or
 * is skipped. The click action is cached in the composer's remembered slot and rebuilt only when
 * the holder or the participant changes. Stats arrive through a shared reference and expansion
 * through a Compose State, so reading expandedState.value ties recomposition to that state.
 */
package app.participants

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.clicks.ItemClickAction
import app.model.ParticipantStats
import app.model.ParticipantStatus
import app.model.TimingMode
import app.model.TimingModes
import selection.EventSelection
import app.util.AppHelpers
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

class ParticipantItemContent(
    val participant: Participant,
    val stateRef: Ref.ObjectRef<ParticipantStats>,
    val context: Context,
    val timingMode: TimingMode,
    val holder: ParticipantComposeViewHolder,
    val elapsedTime: Long,
    val expandedState: State<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, num: Int) {
        // Uses the Compose changed-flags to decide whether the body must run or the previous
        // output can be kept through skipToGroupEnd.
        if (composer.shouldExecute((num and 3) != 2, num and 1)) {
            val participant = this.participant
            val name = participant.name()
            val state = participant.state
            val initials = participant.initials()
            val imageUrl = participant.profile?.imageUrl
            // No time is shown before the start or for participants that did not finish
            val time = when (state.raceState) {
                RaceState.BEFORE -> ""
                RaceState.DURING -> participant.displayTime()
                // Disqualified participants get an empty time as well. Anyone else after the race
                // shows their display time.
                RaceState.AFTER -> when (state) {
                    ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> ""
                    else -> participant.displayTime()
                }
            }
            val isExpanded = expandedState.value
            // The stats are read through the ObjectRef, so this uses whatever the reference holds
            // when composition runs.
            val progress = stateRef.element.progress()
            val progressColor = Color(EventSelection.defaultColor())
            val status = participant.status()
            val primaryValue = stateRef.element.primaryValue(context, null)
            val secondaryValue = stateRef.element.secondaryValue(context)
            val code = timingMode.code
            // Only the HIGHLIGHTED timing mode uses the primary color for the accent. Every other
            // mode falls back to the default color, which is also the progress color.
            val accentColor = if (timingMode == TimingModes.HIGHLIGHTED) {
                Color(EventSelection.primaryColor())
            } else {
                Color(EventSelection.defaultColor())
            }
            val raceState = state.raceState
            val label = participant.label ?: ""
            val isFollowed = participant.status() == ParticipantStatus.FOLLOWED
            val holder = this.holder
            // A non-short-circuit or is used, so both changed calls run and the composer records
            // both inputs in its slots on every pass.
            val invalid = composer.changed(holder) or composer.changed(participant)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            if (invalid || onClick == Composer.Empty) {
                onClick = ItemClickAction(20, holder, participant)
                composer.updateRememberedValue(onClick)
            }
            // onClick is cast back to a function type because rememberedValue returns an untyped
            // value.
            AppHelpers.participantRow(
                onClick as () -> Unit,
                initials,
                name,
                label,
                imageUrl,
                time,
                isExpanded,
                progress,
                progressColor,
                status,
                primaryValue,
                secondaryValue,
                code,
                accentColor,
                elapsedTime,
                participant,
                raceState,
                isFollowed,
                composer,
                0
            )
        } else {
            // Reached when nothing has changed and skipping is allowed, so the row keeps its
            // earlier output.
            composer.skipToGroupEnd()
        }
    }
}

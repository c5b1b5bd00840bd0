/*
 * Rebuilds a map marker for each loaded participant and merges it into the view model's layer
 * list. Progress comes from the participant's state. The selected participant gets an accent tint
 * and a thicker stroke. The function returns at once when no participant list is loaded.
 */
package app.tracking

import app.colors.ColorConstants
import app.colors.toArgb
import app.compare.ParticipantLambda
import app.map.ParticipantMarker
import selection.EventSelection
import nu.veldezo.event_core.data.model.ParticipantState

suspend fun updateParticipants(viewModel: EventViewModel)
{
    val participants = viewModel.participantFlow.value ?: return
    for (participant in participants)
    {
        // A BEFORE participant is drawn at 0.0 and a FINISHED one uses its stored progress. Any
        // other state, including DURING, reads the progress from livePosition.
        val progress = when (participant.state)
        {
            ParticipantState.BEFORE -> 0.0
            ParticipantState.FINISHED -> participant.progress
            else -> participant.livePosition().progress
        }

        val longValue = viewModel.selectedRaceId.value
        val selected = longValue != null && longValue == participant.id
        // A participant whose id equals selectedRaceId gets the accent color and a 16f stroke.
        // Every other participant gets the default marker color and an 8f stroke.
        val (tint, strokeWidth) = if (selected)
            Pair(EventSelection.accentColor(), 16f)
        else
            Pair(toArgb(ColorConstants.markerDefault), 8f)

        val drawable = viewModel.getParticipantDrawable(participant, tint, strokeWidth, 80)
        val marker = ParticipantMarker(participant.id, drawable, participant.profile?.avatar, participant.displayName(), progress, selected)

        // Re-read from layerFlow for each participant, so updates made earlier in this loop are
        // kept. Changes go into a copy that is then assigned back to the flow.
        val layers = viewModel.layerFlow.value.toMutableList()
        val isLive = participant.state == ParticipantState.DURING

        // A marker already on the map is only replaced while the participant is racing
        if (!layers.any { it.id == participant.id } || isLive)
        {
            // Entries matched by ParticipantLambda are removed before the fresh marker is added.
            layers.removeAll(ParticipantLambda(participant, 2))
            layers.add(marker)
            val flowVal = viewModel.layerFlow
            flowVal.value = layers
        }
    }
}

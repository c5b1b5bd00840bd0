/*
 * Builds colored selection rows for compared participants, picks which paging hint to keep, and
 * flags the profile's own participant in paged data. The palette is stateful: it receives the
 * deduplicated participants before their colors are read.
 */
package app.chart

import android.graphics.Color
import androidx.paging.LoadType
import app.chart.SelectableParticipantWithColor
import app.paging.HintSnapshot
import app.paging.PagedData
import app.paging.mapItems
import app.paging.takesPriority
import app.participants.ParticipantsViewModel
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

internal fun mapParticipants(
    viewModel: CompareViewModel,
    selectedParticipantIds: Set<Long>,
    participants: List<Participant>,
): List<ParticipantSelection> {
    return viewModel.colorPalette.let { palette ->
        participants
            .map { SelectableParticipantWithColor(participant = it, selected = selectedParticipantIds.any { id -> id == it.id }) }
            .distinctBy { it.participant.id }
            .also { palette.set(it.map { model -> model.participant }) }
            .map { item ->
                ParticipantSelection(
                    item = item,
                    color = if (item.participant.id == viewModel.participantId) {
                        palette.defaultColor
                    } else {
                        palette.colors[item.participant.id] ?: Color.BLACK
                    },
                )
            }
    }
}

internal fun selectHint(
    previous: HintSnapshot,
    current: HintSnapshot,
    loadType: LoadType,
): HintSnapshot {
    // A newer generation always wins; within the same generation the hints decide
    val currentWins = when {
        // For example, previous generation 3 and current generation 2 keeps previous, whatever the
        // hints say.
        current.generation > previous.generation -> true
        current.generation < previous.generation -> false
        else -> takesPriority(current.hint, previous.hint, loadType)
    }
    return if (currentWins) current else previous
}

internal fun markOwnParticipant(
    viewModel: ParticipantsViewModel,
    pagedData: PagedData<Participant>,
    profile: Profile?,
) = mapItems(pagedData) { participant ->
    viewModel.toListItem(participant, participant.id == profile?.participant?.id)
}

/*
 * Adapts each incoming list into split data and forwards it to the wrapped collector, with source
 * choosing how the value is read. When source is 0, the value is a list of ParticipantSplitsRow
 * and only the view model's current participant's splits are passed on. Any other source reads a
 * list of CompareParticipantItem, loads splits for the selected participants, stores them in
 * viewModel.loopList and emits coloured rows. Branch 0 falls back to loopList, so it finds data
 * there only after another branch has loaded it.
 */
package app.chart

import android.graphics.Color
import app.net.ssl.CoroutineHelpers
import kotlinx.coroutines.flow.FlowCollector
import app.splits.ParticipantSplitsRow
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Participant

class CompareSplitsCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: ReplayCompareViewModel,
    val source: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (source) {
            0 -> {
                // Splits of the current participant, falling back to the last loaded compare splits.
                val participantId = viewModel.participantId
                val rows = value as List<ParticipantSplitsRow>
                val current = rows.find { row -> row.participant.id == participantId }
                val splits = if (current == null) {
                    // If neither the rows nor loopList hold the participant, an empty list is
                    // emitted.
                    viewModel.loopList.find { it.id == participantId }?.splits ?: emptyList()
                } else {
                    current.splits
                }

                collector.emit(splits)
            }

            else -> {
                val selectedParticipants: List<Participant> = (value as List<CompareParticipantItem>)
                    .filter { it.selectable.isSelected }
                    .map { it.selectable.value as Participant }


                // Stays empty when nothing is selected or the load returns null, and every row is
                // then dropped below.
                var participantSplits: List<CompareParticipantsSplitsItem> = emptyList()
                // With no selection, no load happens and loopList keeps its previous contents.
                if (selectedParticipants.isNotEmpty()) {
                    val repository = viewModel.participantsRepository
                    val participantIds = selectedParticipants.map { it.id }
                    val response = CoroutineHelpers.dataOrNull(
                        CoroutineHelpers.safeCall {
                            repository.loadSplits(participantIds)
                        }
                    )
                    // A null response leaves participantSplits empty.
                    if (response != null) {
                        participantSplits = response.splits
                    }

                    // loopList is overwritten even when the load gave nothing.
                    viewModel.loopList = participantSplits
                }

                // map selected participants to ParticipantSplitsRow.
                val currentParticipantId = viewModel.participantId
                val result = selectedParticipants
                    .map { participant: Participant ->
                        val isCurrent = participant.id == currentParticipantId
                        // A participant with no matching split item maps to null and is removed by
                        // filterNotNull. For example, three selected participants with splits for
                        // two give two rows.
                        val selectedSplit: CompareParticipantsSplitsItem? = participantSplits.firstOrNull { split -> split.id == participant.id }
                        if (selectedSplit == null) {
                            return@map null
                        }

                        // The current participant always gets selfColor. Others use their mapped
                        // colour, or Color.BLACK when the map has no entry.
                        val color =
                            if (isCurrent) viewModel.mapSettings.selfColor
                            else viewModel.mapSettings.colorsByParticipant[participant.id] ?: Color.BLACK

                        return@map ParticipantSplitsRow(
                            color,
                            selectedSplit.splits,
                            participant
                        )
                    }
                    .filterNotNull()

                // Rows keep the order of the selection.
                collector.emit(result)
            }
        }
    }
}

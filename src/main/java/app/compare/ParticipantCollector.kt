package app.compare

import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.Participant

/**
 * Turns each emitted list of followed participants into the compare-with-favourites state: every
 * participant, in input order, with the splits that [loadSplits] gives for it (an empty list when
 * it has none) and the default color (black), emitted to [downstream] as one
 * [CompareFavouritesUiState] after all of the list's splits are loaded.
 * (ParticipantsContinuation keeps the locals of [emit] between its suspensions.)
 */
class ParticipantCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val loadSplits: suspend (Participant) -> List<*>?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val participants = value as Collection<Participant>
        val items = ArrayList<ParticipantWithSplits>(participants.size)
        for (participant in participants) {
            items.add(ParticipantWithSplits(participant, loadSplits(participant) ?: emptyList<Any?>(), DEFAULT_COLOR))
        }
        downstream.emit(CompareFavouritesUiState(items))
    }

    private companion object {
        /** Opaque black (0xFF000000), the color of a participant not yet given one. */
        const val DEFAULT_COLOR = -16777216
    }
}

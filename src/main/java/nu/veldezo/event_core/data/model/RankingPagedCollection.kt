package nu.veldezo.event_core.data.model

import nu.veldezo.shared.data.model.Pagination

/** One page of a ranking: its participants in ranking order and the cursors of the neighbouring pages. */
data class RankingPagedCollection(
    val data: List<Participant> = emptyList(),
    val pagination: Pagination? = null,
)

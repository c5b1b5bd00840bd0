package paging

import app.gps.ParticipantRepository2

/**
 * A request of a page of participants to [repository], picked by [kind]: 3 gives the participants
 * matching [query] (all when null) of race [raceId] (all races when null). The continuation of the
 * compiled form is unused (null).
 */
class ParticipantPageRequest(
    @JvmField val repository: ParticipantRepository2,
    @JvmField val query: String?,
    @JvmField val raceId: Long?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        3 -> repository.searchParticipants(query ?: "", raceId)
        else -> throw IllegalArgumentException("ParticipantPageRequest has no request for kind $kind")
    }
}

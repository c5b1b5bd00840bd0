package repository

import app.gps.RaceRepository

/**
 * A request of races to [repository], picked by [kind]: 0 fetches race [raceId] and stores it,
 * 1 refreshes all races of the event that race [raceId] belongs to. The continuation of the
 * compiled form is unused (null).
 */
class RaceRequest(
    @JvmField val repository: RaceRepository,
    @JvmField val raceId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> repository.loadRace(raceId)
        1 -> repository.fetchRaces(raceId)
        else -> throw IllegalArgumentException("RaceRequest has no request for kind $kind")
    }
}

package repository

import app.gps.RaceRepository

/**
 * A request of the places of race [raceId] (its course and points of interest, which come with the
 * race) to [repository], picked by [kind]: 0 fetches the race and stores it. The continuation of
 * the compiled form is unused (null).
 */
class LocationRequest(
    @JvmField val repository: RaceRepository,
    @JvmField val raceId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> repository.loadRace(raceId)
        else -> throw IllegalArgumentException("LocationRequest has no request for kind $kind")
    }
}

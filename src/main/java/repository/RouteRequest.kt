package repository

import app.gps.RaceRepository

/**
 * A request of routes to [repository], picked by [kind]: 2 refreshes the races of the selected
 * event with their routes. The continuation of the compiled form is unused (null).
 */
class RouteRequest(
    @JvmField val repository: RaceRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        2 -> repository.refreshRaces()
        else -> throw IllegalArgumentException("RouteRequest has no request for kind $kind")
    }
}

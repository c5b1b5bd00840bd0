package loader

import app.elevation.ElevationRepository
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.remote.response.ElevationData

/**
 * Loads the elevation profile of race [raceId] from the backend [repository] (its elevations
 * table, in the order of the distance along the course), picked by [kind] (2: the points of the
 * profile). The continuation of the compiled form is unused (null).
 */
class ElevationLoader(
    @JvmField val repository: ElevationRepository,
    @JvmField val raceId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> repository.postgrest.from("elevations").select {
            filter { eq("race_id", raceId) }
            order("distance", Order.ASCENDING)
        }.decodeList<ElevationData>()
        else -> throw IllegalArgumentException("ElevationLoader has no load for kind $kind")
    }
}

package app.gps

import app.cache.EventDao
import app.cache.GpsPingDao
import app.json.DependencyType
import backend.BackendClient

/**
 * Builds the GPS ping repository under the argument names that the application component uses:
 * the backend client (handed over untyped, as the component's providers hold it) is the
 * repository's [supabaseClient] and the event DAO the DAO that it
 * reads participants' events from.
 */
fun GpsPingRepository(
    moshi: DependencyType,
    supabaseClient: Any,
    gpsPingDao: GpsPingDao,
    eventDao: EventDao,
): GpsPingRepository = GpsPingRepository(
    moshi = moshi,
    supabase = supabaseClient as BackendClient,
    gpsPingDao = gpsPingDao,
    participantDao = eventDao,
)

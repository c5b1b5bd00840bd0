package datasource

import android.content.Context
import app.cache.ConfigDao
import app.cache.TimingDao
import backend.BackendClient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import entity.TimingEntity
import io.github.jan.supabase.postgrest.postgrest
import java.lang.reflect.Type
import java.time.ZonedDateTime
import keys.ApiKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import markers.ServiceMarkers
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache

/**
 * Loads race data from the data backend: the results of a race ("results" rows, fastest first),
 * kept as last loaded in [localDataSource] so that a failed load still leaves the previous
 * results on screen; the timing records of a participant ("timing" rows, into [timingDao]); and
 * the points of interest of a race ("pois" rows, into [configDao]). [load] reloads every race
 * loaded so far.
 */
class ResultLoader(
    val localDataSource: LocalDataSource,
    val supabaseClient: BackendClient,
    val apiKeys: ApiKeys,
    val serviceMarkers: ServiceMarkers,
    val timingDao: TimingDao,
    val configDao: ConfigDao,
    val context: Context,
) {
    private val source: SupabaseSource by lazy { SupabaseSource(supabaseClient.postgrest) }

    private val participantListType: Type =
        Types.newParameterizedType(List::class.java, Participant::class.java)

    private val rowsAdapter: JsonAdapter<List<Map<String, Any?>>> = localDataSource.moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )
    )

    private val poisAdapter: JsonAdapter<List<Poi>> =
        localDataSource.moshi.adapter(Types.newParameterizedType(List::class.java, Poi::class.java))

    /** The id of the signed-in user of the data backend, or null when nobody is signed in. */
    val userId: String?
        get() = runCatching { serviceMarkers.currentUserOrNull()?.id }.getOrNull()

    /** The results of [raceId] as last loaded (empty before the first load), and each reload. */
    fun results(raceId: Long): Flow<List<Participant>> =
        localDataSource.observe<List<Participant>>(key(raceId), participantListType).map { it.orEmpty() }

    /** The results of [raceId] as last loaded, without loading. */
    fun cachedResults(raceId: Long): List<Participant> =
        localDataSource.get<List<Participant>>(key(raceId), participantListType).orEmpty()

    /**
     * Fetches the results of [raceId] and stores them. On failure the stored list stays and is
     * returned, and the failure is passed on only when nothing was stored yet.
     */
    suspend fun loadResults(raceId: Long): List<Participant> {
        val json = try {
            source.select(TABLE_RESULTS, mapOf("race_id" to raceId), orderBy = "finish_time")
        } catch (e: Exception) {
            if (localDataSource.contains(key(raceId))) return cachedResults(raceId)
            throw e
        }
        localDataSource.putJson(key(raceId), json)
        return cachedResults(raceId)
    }

    /** The timing records of [participantId] as stored, after each change, in passing order. */
    fun timings(participantId: Long): Flow<List<TimingEntity>> =
        timingDao.observeByParticipantId(participantId).map { list -> list.sortedBy { it.timestamp } }

    /**
     * Fetches the timing records of [participantId] and replaces the stored ones. Rows without an
     * id, loop or time are left out.
     */
    suspend fun loadTimings(participantId: Long): List<TimingEntity> {
        val json = source.select(TABLE_TIMING, mapOf("participant_id" to participantId), orderBy = "timestamp")
        val rows = rowsAdapter.fromJson(json).orEmpty()
        val records = rows.mapNotNull { row ->
            val id = (row["id"] as? Number)?.toLong() ?: return@mapNotNull null
            val loopId = (row["timing_loop_id"] as? Number)?.toLong() ?: return@mapNotNull null
            val time = (row["timestamp"] as? String)
                ?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() } ?: return@mapNotNull null
            TimingEntity(
                id = id,
                participantId = participantId,
                timingLoopId = loopId,
                timestamp = time,
                durationMillis = (row["duration_ms"] as? Number)?.toLong(),
            )
        }
        timingDao.deleteByParticipantId(participantId)
        timingDao.insertAll(records)
        return records
    }

    /** The points of interest of [raceId] in [eventId] as stored, after each change. */
    fun pois(eventId: Long, raceId: Long): Flow<List<Poi>> =
        configDao.observe(eventId, raceId).map { cache -> cache?.pois.orEmpty().sortedBy { it.sortIndex } }

    /** Fetches the points of interest of [raceId] and stores them for [eventId]. */
    suspend fun loadPois(eventId: Long, raceId: Long): List<Poi> {
        val json = source.select(TABLE_POIS, mapOf("race_id" to raceId), orderBy = "sort_index")
        val pois = poisAdapter.fromJson(json).orEmpty()
        configDao.insert(PoiCache(eventId = eventId, raceId = raceId, pois = pois))
        return pois
    }

    /** Reloads the results of every race loaded so far; one failing race does not stop the rest. */
    suspend fun load() {
        for (raceId in loadedRaceIds()) {
            runCatching { loadResults(raceId) }
        }
    }

    /** The ids of the races whose results are stored. */
    fun loadedRaceIds(): List<Long> =
        localDataSource.keys(KEY_PREFIX).mapNotNull { it.removePrefix(KEY_PREFIX).toLongOrNull() }

    /** Forgets the stored results of every race. */
    fun clear() {
        for (key in localDataSource.keys(KEY_PREFIX)) localDataSource.remove(key)
    }

    private fun key(raceId: Long) = KEY_PREFIX + raceId

    companion object {
        const val TABLE_RESULTS = "results"
        const val TABLE_TIMING = "timing"
        const val TABLE_POIS = "pois"
        const val KEY_PREFIX = "results:"
    }
}

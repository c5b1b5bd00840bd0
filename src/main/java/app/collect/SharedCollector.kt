package app.collect

import api.GpsPing
import app.gps.GpsPingRepository
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.GpsPingEntity
import java.time.ZonedDateTime

/**
 * A collector of a flow whose values [kind] handles, for the owner [target]:
 * - 19: the live GPS pings of followed participants for a [GpsPingRepository]: each list is stored
 *   in the ping table, so the flows that watch it show the participants' latest positions. A ping
 *   of a participant that is not in the database is skipped (a ping is kept with its participant).
 */
class SharedCollector(@JvmField val kind: Int, @JvmField val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            19 -> {
                val repository = target as GpsPingRepository
                val dao = repository.gpsPingDao
                val participants = (dao.db as EventDatabase).participantDao()
                val entities = (value as List<*>).filterIsInstance<GpsPing>().mapNotNull { ping ->
                    val participant = participants.getById(ping.participantId) ?: return@mapNotNull null
                    GpsPingEntity(
                        id = ping.id,
                        userId = participant.profile?.id?.toString() ?: participant.id.toString(),
                        participant = participant,
                        latitude = ping.latitude,
                        longitude = ping.longitude,
                        speed = ping.speed.toFloat(),
                        timestamp = ZonedDateTime.parse(ping.timestamp),
                        distanceFromStart = ping.distance,
                    )
                }
                if (entities.isNotEmpty()) dao.insertAll(entities)
            }
            else -> throw IllegalArgumentException("SharedCollector has no handling for kind $kind")
        }
    }
}

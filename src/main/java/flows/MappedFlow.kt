package flows

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

/**
 * What the participant detail shows of a participant's tracking: the latest timing passing, the
 * course travelled so far (the GPS positions in time order, empty while GPS pings are off) and
 * whether GPS pings are on.
 */
data class ParticipantTrackState(
    val latestPassing: LivePassing?,
    val track: List<LatLng>,
    val gpsEnabled: Boolean,
)

/**
 * The values of [source] mapped, picked by [kind]:
 * - 7: (latest passing, GPS pings, pings on) triples become [ParticipantTrackState]s.
 */
class MappedFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    7 -> {
                        val (passing, pings, enabled) = value as Triple<*, *, *>
                        val gpsEnabled = enabled as Boolean? == true
                        val track = if (!gpsEnabled) emptyList() else
                            (pings as List<*>?).orEmpty().filterIsInstance<GpsPingEntity>()
                                .sortedBy { it.timestamp }
                                .map { LatLng(it.latitude, it.longitude) }
                        ParticipantTrackState(passing as LivePassing?, track, gpsEnabled)
                    }
                    else -> throw IllegalArgumentException("Unknown flow mapping kind $kind")
                }
            )
        }
    }
}

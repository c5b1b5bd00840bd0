package app.chart

import app.gps.LivePassingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.LivePassing

// Members that ParticipantSuspendLambda calls under their own names, handed on to the classes
// that hold them.

/** The passings of [participantIds] at the timing loops, updated as new ones come in. */
internal fun LivePassingRepository.observePassings(participantIds: List<Long>): Flow<List<LivePassing>> =
    passings(participantIds)

/** The access object of the stored participants. */
internal val app.gps.ParticipantsRepository.dao: app.cache.ParticipantDao
    get() = participantDao

/** The tracking map's source of live positions: the GPS pings. */
internal val app.tracking.TrackingMapViewModel.trackingRepository: app.gps.GpsPingRepository
    get() = gpsPingRepository

/**
 * The newest stored position of each participant of [participantIds] (by participant id), again
 * after each change of the pings table; participants without a ping are left out.
 */
internal fun app.gps.GpsPingRepository.observeParticipants(
    participantIds: List<Long>,
): Flow<Map<Long, com.google.android.gms.maps.model.LatLng>> {
    val ids = participantIds.toSet()
    return gpsPingDao.observeAll().map { pings ->
        pings.filter { it.participant != null && it.participant.id in ids }
            .groupBy { it.entry.id }
            .mapValues { (_, list) -> list.maxBy { it.timestamp } }
            .mapValues { (_, ping) -> com.google.android.gms.maps.model.LatLng(ping.latitude, ping.longitude) }
    }
}

/**
 * The rows of the participant detail screen for [participant] in [event]: the participant's
 * figures (distance, finish time, pace, position) as the stats list shows them.
 */
internal fun participant.detail.support.ParticipantDetailViewModel.createItems(
    participant: nu.veldezo.event_core.data.model.Participant,
    @Suppress("UNUSED_PARAMETER") event: app.model.EventDetails,
): List<app.items.ReplayPassingItem> = afterRaceStats(participant)

/** The app's participant repository (the application component's single instance). */
internal val app.profile.ProfileViewModel.participantRepository: app.gps.ParticipantRepository2
    get() = hiltbase.HiltInjection.singleton().resultLoaderProvider.get() as app.gps.ParticipantRepository2

/** The stored participant [participantId], again after each change (null while unknown). */
internal fun app.gps.ParticipantRepository2.observeParticipant(
    participantId: Long,
): androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Participant?> = getParticipantLiveData(participantId)

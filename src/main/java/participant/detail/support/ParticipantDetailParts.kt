package participant.detail.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.m1_2
import androidx.lifecycle.map
import app.entity.ParticipantSplits
import app.gps.GpsPingRepository
import com.google.android.gms.maps.model.LatLng
import events.LiveEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import livedata.LiveDataCombiner
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/*
 * The pieces that the participant detail's view model (ParticipantDetailViewModel) builds its
 * state from, each picked by a kind number.
 */

/**
 * The participant detail's live data mappings, picked by [kind]:
 * - 0: participant -> the participant's race (live data), found through the participant;
 * - 1: participant -> race of the participant's race id, as stored (live data);
 * - 2: [latest passing, participant, race, passing state]: the passing state when one is set, else
 *   the latest passing; nothing until participant and race are known;
 * - 3: (profile, participant): true when the participant is the profile's own participant;
 * - 4: participant -> where the participant was last seen (its latest GPS position), or null.
 */
class ParticipantDetailMapper(private val viewModel: ParticipantDetailViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return viewModel.raceRepository.getRaceForParticipant(value as Participant?)
            1 -> {
                val participant = value as Participant? ?: return MutableLiveData<Any?>(null)
                return viewModel.raceRepository.race(participant.race_id)
            }
            2 -> {
                val (passing, participant, race, state) = value as List<*>
                if (participant == null || race == null) return null
                return state ?: passing
            }
            3 -> {
                val (profile, participant) = value as Pair<*, *>
                val ownId = (profile as Profile?)?.participant?.id ?: return false
                return (participant as Participant?)?.id == ownId
            }
            4 -> {
                val ping = (value as Participant?)?.lastGpsPing ?: return null
                return LatLng(ping.latitude, ping.longitude)
            }
            else -> throw IllegalArgumentException("Unknown participant detail mapping kind $kind")
        }
    }
}

/**
 * The rows of a participant splits query, picked by [kind]:
 * - 0: the participant's splits per sport (empty while no row is stored).
 */
class ParticipantSplitsFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect { row -> collector.emit((row as ParticipantSplits?)?.splits.orEmpty()) }
            else -> throw IllegalArgumentException("Unknown splits flow kind $kind")
        }
    }
}

/**
 * The GPS pings of a participant, for each participant value, picked by [kind]:
 * - 0: the stored pings of the participant (again after each change of the pings table); no
 *   participant gives no pings.
 */
class GpsPingLoader(
    private val kind: Int,
    private val repository: GpsPingRepository,
    private val viewModel: ParticipantDetailViewModel,
    private val completion: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {

    override suspend fun invoke(value: Any?): Flow<Any?> {
        when (kind) {
            0 -> {
                val participant = value as Participant? ?: return flowOf(emptyList<Any>())
                return repository.gpsPingDao.observeAll().map { pings ->
                    pings.filter { it.participant?.id == participant.id }
                }
            }
            else -> throw IllegalArgumentException("Unknown ping loader kind $kind")
        }
    }
}

/**
 * Combines the participant detail's tracking sources, picked by [kind]:
 * - 4: (latest passing, GPS pings, pings on) as a triple (see flows.MappedFlow, kind 7).
 */
class UiStateCombiner(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val label: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            4 -> return Triple(first, second, third)
            else -> throw IllegalArgumentException("Unknown combiner kind $kind")
        }
    }
}

/**
 * The body of a live data of the participant detail, picked by [kind]:
 * - 0: the distance that the participant covered (meters from the start, at the latest GPS
 *   position), following the participant.
 */
class DistanceStateBlock(
    private val viewModel: ParticipantDetailViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Any? {

    override suspend fun invoke(scope: LiveDataScope<Any?>): Any? {
        when (kind) {
            0 -> scope.emitSource(viewModel.participantFlow.map { (it as Participant?)?.lastGpsPing?.distanceFromStart })
            else -> throw IllegalArgumentException("Unknown state block kind $kind")
        }
        return Unit
    }
}

/**
 * The work that the participant detail starts when it is created, picked by [kind]:
 * - 0: polling: every [POLL_INTERVAL_MS] the participant and its passings are fetched again, for as
 *   long as the view model lives (the job is kept in pollingJob);
 * - 3: the participant's passings are fetched (they feed the latest passing);
 * - 4: the user's profile is fetched (it decides whether the participant is the user's own).
 */
class ParticipantDetailTask(
    private val viewModel: ParticipantDetailViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.pollingJob = scope.coroutineContext[Job]
                while (scope.isActive) {
                    delay(POLL_INTERVAL_MS)
                    viewModel.participantRepository.refreshParticipant(viewModel.participantId)
                    viewModel.livePassingRepository.refreshParticipant(viewModel.participantId)
                }
            }
            3 -> viewModel.livePassingRepository.refreshParticipant(viewModel.participantId)
            4 -> viewModel.profileRepository.refresh()
            else -> throw IllegalArgumentException("Unknown participant detail task $kind")
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 30_000L
    }
}

/**
 * Fetches participant [participantId] again (kind 1); the stored participant, which the detail
 * observes, is replaced. The job is kept in refreshJob.
 */
class ParticipantRefreshTask(
    private val viewModel: ParticipantDetailViewModel,
    private val participantId: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                viewModel.refreshJob = scope.coroutineContext[Job]
                viewModel.participantRepository.refreshParticipant(participantId)
            }
            else -> throw IllegalArgumentException("Unknown participant refresh kind $kind")
        }
    }
}

/** [LiveDataCombiner.combine] of a flow (collected while observed) and a live data. */
fun <A, B> LiveDataCombiner.combine(first: Flow<A>, second: LiveData<B>) =
    combine(m1_2.b(first), second)

/** [m1_2.m] of a flow (collected while observed). */
fun <X, Y> m1_2.m(source: Flow<X>, transform: (X) -> Y) = m(m1_2.b(source), transform)

/** [LiveEvents.send] of the view models' live events. */
fun LiveEvents.send(event: app.events.LiveEvent) {
    event.postValue(true)
}

/** [m1_2.s] with a mapping that hands out live data under the general function type. */
fun m1_2.s(source: LiveData<*>, transform: (Any?) -> Any?): LiveData<Any?> =
    androidx.lifecycle.LiveDataTransforms.s(source, transform)

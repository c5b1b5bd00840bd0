/*
 * Implements one two-argument suspend function whose behaviour is chosen by an integer variant,
 * with the receiver object cast to whatever type that variant needs. Most variants take a
 * FlowCollector as the first argument and emit one value, or emit every value of a flow built from
 * the receiver's repository or function. Some variants return a computed value instead of
 * emitting. Variants 4 and 8 to 11 work with the pt, ou, ut and zt types, storing or passing on
 * responses and transformed bodies through the first argument's d method. The variant and receiver
 * are fixed at construction, so one instance always runs the same branch.
 */
package app.chart

import androidx.compose.foundation.text.selection.e0_2
import androidx.lifecycle.j_2
import androidx.lifecycle.m1_2
import app.dbflow.QueryFlows
import app.flow.ForwardingCollector
import app.live.LiveTrackingViewModel
import app.model.EventDetails
import participant.detail.support.ParticipantDetailViewModel
import app.profile.ProfileViewModel
import app.query.DaoCallable
import app.search.SearchViewModel
import app.state.ScopedStateValue
import app.state.StateValue
import app.tracking.TrackingMapViewModel
import app.ui2.CollectionIndexKt
import com.google.android.gms.internal.measurement.f4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Profile

/**
 * Two-argument suspend function whose behaviour is selected by [variant];
 * [receiver] holds the object the selected behaviour works on.
 */
internal class ParticipantSuspendLambda(
    private val variant: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Arguments and receiver are cast without checks, so passing types that do not match the
     * variant fails with a ClassCastException at the first cast.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val ids = second as Set<Long>
                val repo = (receiver as CompareViewModel).passingRepository
                val dao = repo.dao
                val parts = ids.size
                val sb = StringBuilder()
                sb.append("SELECT * FROM participant_passings WHERE participantId in (")
                // The placeholder count is taken from ids.size, and the same ids are passed to
                // e0_2 with the SQL, so the number of slots and the number of values come from one
                // set.
                CollectionIndexKt.appendPlaceholders(parts, sb)
                sb.append(")")
                val sql = sb.toString()
                // The table list names participant_passings, the same table the SQL reads.
                val passings = m1_2.a(
                    dao.database.k().b(arrayOf("participant_passings"), e0_2(sql, ids, dao, 16))
                )
                collector.emitAll(passings)
                return Unit
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                val list = second as List<Participant>
                // Only participants in the DURING state are passed on; if none qualify,
                // observeParticipants receives an empty id list.
                val during = list.filter { it.state == ParticipantState.DURING }
                val ids = during.map { it.id }
                val positions = (receiver as TrackingMapViewModel).trackingRepository.observeParticipants(ids)
                collector.emitAll(positions)
                return Unit
            }

            2 -> {
                // The work runs on Dispatchers.Default, and j_2 receives the second list before
                // the first, the reverse of the argument order.
                val c1 = first as List<*>?
                val d1 = second as List<*>?
                return withContext(
                    Dispatchers.Default,
                    j_2(17, d1, c1, null) as suspend CoroutineScope.() -> Any?,
                )
            }

            3 -> {
                val c1 = first as EventDetails?
                val d1 = second as Participant?
                if (d1 != null && c1 != null) {
                    val e2 = receiver as ParticipantDetailViewModel
                    return e2.createItems(d1, c1)
                }
                return emptyList<Any?>()
            }

            4 -> {
                val c1 = first as ou.e_2
                val d1 = second
                // Anything other than a pt.b_2, null included, ends in an exception here.
                if (d1 !is pt.b_2) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $d1(${d1!!::class}).")
                }
                val response = (receiver as ot.c_2).h.a(Unit, d1.d()) as pt.f_2
                // The response is stored on the call before the call is handed to c1.d, so the
                // receiver of d sees it already attached.
                d1.c = response
                c1.d(d1)
                return Unit
            }

            5 -> {
                val c1 = first as FlowCollector<Any?>
                val d1 = second as StateValue?
                c1.emit(ScopedStateValue(receiver as CoroutineScope, d1))
                return Unit
            }

            6 -> {
                val d1 = first
                val c1 = second
                // Pure forwarding, where the receiver function gets both arguments unchanged and
                // its result is returned.
                return (receiver as suspend (Any?, Any?) -> Any?).invoke(d1, c1)
            }

            7 -> {
                val c1 = first as FlowCollector<Any?>
                val d1 = second as Participant?
                val passings = if (d1?.state == ParticipantState.DURING) {
                    val e2 = receiver as LiveTrackingViewModel
                    e2.passingRepository.observePassings(listOf(e2.participantId))
                } else {
                    flowOf(emptyList<Any?>())
                }
                c1.emitAll(passings)
                return Unit
            }

            8 -> {
                val c1 = first as ou.e_2
                val d1 = second as pt.f_2?
                val response = (receiver as suspend (pt.f_2?) -> pt.f_2?).invoke(d1)
                // A null result from the receiver function means c1.d is never called.
                if (response != null) {
                    c1.d(response)
                }
                return Unit
            }

            9 -> {
                val context = first as ou.e_2
                val response = second as pt.f_2
                val call = response.p0()
                val attributes = call.attributes
                // When key tt.m_2.a is present, the branch returns without reading or cancelling
                // the body.
                if (attributes.b(tt.m_2.a)) {
                    val logger = tt.m_2.a()
                    if (ye.i_2.k0(logger)) {
                        logger.i("Skipping body saving for " + call.c().url)
                    }
                    return Unit
                }
                // The finally block runs whether saving succeeds or throws; a failure there is
                // caught and logged, so an exception from saving still propagates.
                val savedResponse = try {
                    val logger = tt.m_2.a()
                    if (ye.i_2.k0(logger)) {
                        logger.i("Saving body for " + call.c().url)
                    }
                    (f4_2.x(call) as pt.b_2).d()
                } finally {
                    val failure = runCatching { io.ktor.utils.io.g0_2.a(response.b()) }.exceptionOrNull()
                    if (failure != null) {
                        tt.m_2.a().g("Failed to cancel response body", failure)
                    }
                }
                // Key tt.m_2.b is set only after saving succeeds, and then the saved response is
                // passed on.
                attributes.f(tt.m_2.b, Unit)
                context.d(savedResponse)
                return Unit
            }

            10 -> {
                val c1 = first as ut.h_2
                val d1 = second as yt.c_2
                val call = c1.a.a(d1) as pt.b_2
                // Calls whose method is not in tt.g0_2.a_3 are returned as they are, without using
                // the client.
                if (!tt.g0_2.a_3.contains(call.c().method)) {
                    return call
                }
                val client = (receiver as ut.b_2).a
                return tt.g0_2.a(c1, d1, call, client)
            }

            11 -> {
                val d1 = first as ou.e_2
                val container = d1.b() as zt.b_2
                val c1 = container.a
                val body = container.b
                // Bodies that are not io.ktor.utils.io.t_2 leave the container unchanged, and d1.d
                // is not called.
                if (body !is io.ktor.utils.io.t_2) {
                    return Unit
                }
                val transform = receiver as suspend (Any?, Any?, Any?, Any?) -> Any?
                val result = transform(ut.j_2(), (d1.a as pt.b_2).d(), body, c1)
                if (result != null) {
                    // A non-null result is accepted if it is an fu.b_2 or if c1.a.r accepts it;
                    // otherwise the branch throws, and a null result is dropped.
                    if (result !is fu.b_2 && !c1.a.r(result)) {
                        throw IllegalStateException(
                            "transformResponseBody returned " + result + " but expected value of type " + c1
                        )
                    }
                    d1.d(zt.b_2(c1, result))
                }
                return Unit
            }

            12 -> {
                val c1 = first as FlowCollector<Any?>
                val d1 = second as Profile?
                val repository = (receiver as ProfileViewModel).participantRepository
                // A missing profile or participant becomes id -1L, so a flow is still observed
                // instead of nothing being emitted.
                val participantId = d1?.participant?.id ?: -1L
                c1.emitAll(m1_2.a(repository.observeParticipant(participantId)))
                return Unit
            }

            13 -> {
                val c1 = first as FlowCollector<Any?>
                val value = (receiver as suspend (Any?) -> Any?).invoke(second)
                c1.emit(value)
                return Unit
            }

            14 -> {
                val c1 = first as FlowCollector<Any?>
                // Exactly indices 0 to 3 are read, so extra elements are ignored and fewer than
                // four throw ArrayIndexOutOfBoundsException.
                val d1 = second as Array<Any?>
                val combine = receiver as suspend (Any?, Any?, Any?, Any?) -> Any?
                val value = combine(d1[0], d1[1], d1[2], d1[3])
                c1.emit(value)
                return Unit
            }

            else -> {
                // The else branch covers every variant outside 0 to 14, negatives included.
                val c1 = first as FlowCollector<Any?>
                val d1 = second as String?
                val e2 = receiver as SearchViewModel
                val repository = e2.participantRepository
                val eventId = e2.eventId
                val dao = repository.dao
                // The flow is registered on the participant table and built from the view model's
                // eventId and the search text d1, which may be null.
                val participants = QueryFlows.createFlow(
                    dao.database,
                    arrayOf("participant"),
                    DaoCallable(eventId, d1, dao, 5),
                )
                // collect suspends until the flow completes, with each value passed through
                // ForwardingCollector variant 22 to c1.
                participants.collect(ForwardingCollector(c1, 22))
                return Unit
            }
        }
    }
}

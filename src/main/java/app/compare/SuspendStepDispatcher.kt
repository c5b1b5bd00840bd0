/*
 * Adapts values from an upstream flow before they reach a downstream collector, with one fixed
 * transformation chosen per instance by an integer step index. Each emit casts the incoming value
 * to the type its step expects and derives a result, such as a sorted participant list, a maximum
 * passing time, a flag, an unwrapped field or a flattened split list. It then forwards that result
 * to the delegate collector. Some steps forward nothing for null or absent input, and one rethrows
 * a throwable carried by the value. A value of the wrong type for the chosen step fails with a
 * ClassCastException at the cast.
 */
package app.compare

import androidx.compose.foundation.text.selection.q_2
import app.screens.ServerToken
import app.tracking.TrackingData
import app.io.files.b_2
import app.io.files.i0_2
import app.io.files.k0_2
import app.io.files.k_2
import app.io.files.p0_2
import app.io.files.q0_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import content.ReplayParticipant
import content.RouteData
import content.SettingsButtonItem
import mibenix.MibenixScreenUiState
import kotlinx.coroutines.flow.FlowCollector
import logging.DebugLog
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.Timeline
import app.profile.setup.j0_2
import app.actions.a0_2
import app.actions.o1_2
import app.actions.p_2
import app.actions.x1_2
import app.actions.z_2
import sorting.ParticipantOrder
import splits.SplitExtra
import splits.SplitHeaderMarker
import splits.SplitItem
import splits.SplitTotal
import splits.SportHeader
import app.sharing.r_2
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Flow collector that transforms every emitted value according to [stepIndex]
 * and passes the result on to [delegate].
 */
class SuspendStepDispatcher(
    val delegate: FlowCollector<Any?>,
    val stepIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Delegates to the primary constructor with the same delegate and stepIndex.
     */
    constructor(
        delegate: FlowCollector<Any?>,
        owner: androidx.lifecycle.r1_2,
        stepIndex: Int,
    ) : this(delegate, stepIndex)

    /**
     * The generic casts such as List<Participant> cannot check element types at runtime, so a list
     * of the wrong elements only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any index other than 0 to 23 falls to the else branch, which treats the value as a
        // Timeline.
        when (stepIndex) {
            0 -> {
                val cur = value as List<Participant>
                // Participants without a position are dropped, so the sorted list only holds
                // placed participants.
                val participants = cur.filter { it.position != null }
                // sortedWith is stable, so participants the comparator ranks equal keep their
                // input order.
                val sortedParticipants = participants.sortedWith(ParticipantComparator(1))
                delegate.emit(sortedParticipants)
            }
            1 -> {
                val cur = value as List<ReplayParticipant>
                // Passings from every replay participant are pooled, so the maximum spans all of
                // them.
                val passings = cur.flatMap { it.passings }
                // Durations with a millisecond part are rounded up to the next full second
                val maxSeconds = passings.maxOfOrNull { element ->
                    var time = element.time
                    // For example, 83.4 s has a millisecond part of 400, becomes 84.4 s, has its
                    // nanos cleared to 84 s and yields 84, while exactly 83 s stays 83. A
                    // remainder under one millisecond gives a millisecond part of 0 and is
                    // truncated by toSeconds.
                    if (time.toMillisPart() > 0) {
                        time = time.plusSeconds(1).withNanos(0)
                    }
                    time.toSeconds()
                } ?: 1L
                // With no passings at all, the result falls back to 1.
                delegate.emit(maxSeconds)
            }
            2 -> {
                val cur = (value as Number).toLong()
                // The long is read as whole seconds, so 90 becomes a duration of 1 minute 30
                // seconds.
                delegate.emit(Duration.ofSeconds(cur))
            }
            3 -> {
                // toInt narrows the number, so a fractional value loses its fraction before it is
                // used as seconds, logged and emitted.
                val cur = (value as Number).toInt()
                val time = Duration.ofSeconds(cur.toLong(), 0)
                DebugLog.logger.d("New time in seconds: ${cur.toLong()}")
                delegate.emit(time)
            }
            4 -> {
                // Emits true whenever a value is present, including 0; only null gives false.
                val cur = value as Long?
                val result = (cur != null)
                delegate.emit(result)
            }
            5 -> {
                val cur = value as p0_2
                // A k0_2 value's throwable is rethrown to the caller of emit, a b_2 value's
                // payload is forwarded, and i0_2 or q0_2 end the flow with an
                // IllegalStateException.
                when (cur) {
                    is k0_2 -> {
                        throw cur.b
                    }

                    is b_2 -> {
                        delegate.emit(cur.b)
                    }

                    is i0_2, is q0_2 -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    else -> {
                        // Any other p0_2 subtype fails with NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            6 -> {
                val cur = value as List<Participant>
                // Only participants in the DURING state are considered.
                val currentlyOnCourse = cur.filter { it.state == ParticipantState.DURING }
                // Comparing isLive() with true also excludes participants whose race is null.
                val sweepcord = currentlyOnCourse.filter { it.race?.isLive() == true }
                val distortedParticipants = ArrayList<Participant>()
                for (p in sweepcord) {
                }
                val sweepcordValues = distortedParticipants.map { it.id }.sorted()
                delegate.emit(sweepcordValues)
            }
            7 -> {
                // Neither list's element type is checked; both go into TrackingData unchanged,
                // passings first.
                val cur2 = value as Pair<List<*>, List<*>>
                val (passings, pings) = cur2
                DebugLog.logger.d("Listening to passings and pings:passings = $passings, pings = $pings")
                val result = TrackingData(passings, pings)
                delegate.emit(result)
            }
            8 -> {
                val cur = value as String
                // An empty string maps to false, and any other string maps to true, including one
                // of only spaces.
                val result = cur.isNotEmpty()
                delegate.emit(result)
            }
            9 -> {
                val cur = value as PoiCache?
                val result = cur?.pois ?: emptyList()
                delegate.emit(result)
            }
            10 -> {
                val cur = value as ServerToken
                // Only the token string is forwarded, not the ServerToken itself.
                val result = cur.token
                delegate.emit(result)
            }
            11 -> {
                val cur =
                    ZonedDateTime.parse(value as String, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                        .plusDays(1).toString()
                delegate.emit(cur)
            }
            12 -> {
                val cur = value as RouteData?
                val result = cur?.items ?: emptyList()
                delegate.emit(result)
            }
            13 -> {
                val cur = value as List<SportSplits>
                // With a single sport the list gets no total row
                val result =
                    if (cur.size == 1) {
                        // For one sport with two extras and three splits, the output is header,
                        // two extras, marker and three split items, seven entries in all; with no
                        // splits the marker is left out too.
                        val cur2 = cur.first()
                        val sport = cur2.sport
                        val splitItems = cur2.splits.map { SplitItem(sport, it) }
                        val extras = cur2.extraSplits.map { SplitExtra(sport, it) }
                        listOf(SportHeader(sport)) + extras +
                            (if (splitItems.isNotEmpty()) listOf(SplitHeaderMarker) + splitItems else emptyList())
                    } else {
                        // For several sports, each block starts with a total row carrying that
                        // sport's duration, followed by its header, extras and marker-led split
                        // items, and blocks follow the input order. An empty input list also takes
                        // this branch and emits an empty list.
                        cur.flatMap { cur2 ->
                            val sport = cur2.sport
                            val splitItems = cur2.splits.map { SplitItem(sport, it) }
                            val header = buildList<Any> {
                                add(SplitTotal(sport, cur2.duration))
                                add(SportHeader(sport))
                            }
                            val extras = cur2.extraSplits.map { SplitExtra(sport, it) }
                            header + extras +
                                (if (splitItems.isNotEmpty()) listOf(SplitHeaderMarker) + splitItems else emptyList())
                        }
                    }
                delegate.emit(result)
            }
            14 -> {
                val cur = value as a0_2
                val started = x1_2(cur.b.f, q_2(cur, null, 9))
                val completed = r_2(started, z_2(cur, null))
                val parent = cur.a
                delegate.emit(
                    o1_2(
                        completed,
                        parent.b,
                        parent.c,
                        j0_2(12, cur),
                    ),
                )
            }
            15 -> {
                val cur2 = value as Pair<*, *>
                val rawViewHolder = cur2.second
                // Only the pair's second element is forwarded, and only when it is non-null; the
                // first element is ignored.
                if (rawViewHolder != null) delegate.emit(rawViewHolder)
            }
            16 -> {
                val cur = value as o1_2
                delegate.emit(p_2.d(cur, k_2(2, null, 6)))
            }
            17 -> {
                val cur = value as Profile?
                val mibenixActive = cur?.participant?.mibenixActive ?: false
                val (action, color) =
                    if (mibenixActive) {
                        SettingsButtonAction.CLOSE_MIBENIX to R.color.gps_disabled
                    } else {
                        SettingsButtonAction.OPEN_MIBENIX to R.color.gps_enabled
                    }
                // The list always holds exactly one button, whose action and color switch
                // together.
                val listResult = buildList {
                    add(SettingsButtonItem(null, action, color))
                }
                delegate.emit(listResult)
            }
            18 -> {
                val cur = value as MibenixScreenUiState
                // Only the effect field of the UI state is forwarded.
                delegate.emit(cur.effect)
            }
            19 -> {
                val constraints = (value as l5.a_2).a
                // Nothing is emitted when l5.a_2.k holds for the constraints. Otherwise width and
                // height are each built from the constraints when their own check passes, or fall
                // back to yc.b_2.a, and yc.g_2 of the two is emitted.
                val size =
                    if (l5.a_2.k(constraints)) {
                        null
                    } else {
                        val undefined = yc.b_2.a
                        val width =
                            if (l5.a_2.d(constraints)) {
                                val maxWidth = l5.a_2.h(constraints)
                                ew.g0_2.a(maxWidth)
                                yc.a_2(maxWidth)
                            } else {
                                undefined
                            }
                        val height =
                            if (l5.a_2.c(constraints)) {
                                val maxHeight = l5.a_2.g(constraints)
                                ew.g0_2.a(maxHeight)
                                yc.a_2(maxHeight)
                            } else {
                                undefined
                            }
                        yc.g_2(width, height)
                    }
                if (size != null) {
                    delegate.emit(size)
                }
            }
            20 -> {
                val cur = value as List<Participant>
                val participants = cur.filter { it.position != null }
                // Same filtering as step 0, but the order comes from ParticipantOrder(8).
                val sortedParticipants = participants.sortedWith(ParticipantOrder(8))
                delegate.emit(sortedParticipants)
            }
            21 -> {
                // Nulls are dropped and every other value passes through untouched.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            22 -> {
                val cur = value as List<Participant>
                val participants = cur.filter { it.position != null }
                // Same filtering as step 0, ordered by ParticipantOrder(12).
                val sortedParticipants = participants.sortedWith(ParticipantOrder(12))
                delegate.emit(sortedParticipants)
            }
            23 -> {
                val cur = value as RouteData?
                val result = cur?.items ?: emptyList()
                delegate.emit(result)
            }
            else -> {
                // Keeps only the sponsor updates, in their original order; a null timeline gives
                // an empty list.
                val cur = value as Timeline?
                delegate.emit(
                    cur?.updates?.filterIsInstance<ListUpdate.Sponsors>() ?: emptyList<ListUpdate.Sponsors>(),
                )
            }
        }
    }
}

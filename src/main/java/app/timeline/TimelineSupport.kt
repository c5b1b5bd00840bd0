package app.timeline

import analytics.AnalyticsSender
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap as liveDataSwitchMap
import app.chart.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What the timeline screen's view model and its refresh ([refreshTimeline]) call besides its own
 * members.
 */

/** The sender that the tracker sends its events with. */
val AnalyticsTracker.analytics: AnalyticsSender
    get() = sender

/**
 * The live data that [transform] picks for each value (a function that hands out LiveData under
 * the general function type, e.g. d0_2); a null pick leaves the result without a value.
 */
@Suppress("UNCHECKED_CAST")
fun LiveData<Any?>.switchMap(transform: (Any?) -> Any?): LiveData<Any?> =
    liveDataSwitchMap { value -> transform(value) as LiveData<Any?>? }

/** Fetches the timeline's event again (its observers get the new state). */
suspend fun TimelineViewModel.refreshEvents() {
    eventRepository.refreshEvent(eventId)
}

/** Fetches the event's timeline again; the stored timeline, which the screen observes, is replaced. */
suspend fun TimelineViewModel.refreshTimelineData() {
    timelineRepository.refreshTimeline(eventId)
}

/**
 * One step of the timeline's refresh, picked by [step]:
 * - 1: the followed participants of the event are fetched again (their updates and chips).
 */
class TimelineRefreshStep(
    private val viewModel: TimelineViewModel,
    private val completion: Continuation<*>?,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (step) {
            1 -> viewModel.participantsRepository.getFollowing(viewModel.eventId)
            else -> throw IllegalArgumentException("Unknown timeline refresh step $step")
        }
    }
}

/**
 * Live data of the query that [computeFunction] runs on a database connection (a generated query
 * function such as DaoQueryDispatcher); it runs again whenever a table of [tableNames] changes.
 */
fun androidx.room.InvalidationTracker.createLiveData(tableNames: Array<String>, computeFunction: (Any?) -> Any?): LiveData<Any?> =
    createLiveData(tableNames, false) { connection: androidx.sqlite.SQLiteConnection -> computeFunction(connection) }

/**
 * The timeline's reload, as the block that a coroutine launch runs; [kind] picks which:
 * 0, the pull-to-refresh load: the event, its followed participants and the timeline are fetched
 * again (see [refreshTimeline]).
 */
class TimelineRefreshCoroutine(
    private val viewModel: TimelineViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> scope.refreshTimeline(viewModel, 1)
            else -> throw IllegalArgumentException("Unknown timeline reload $kind")
        }
    }
}

/** The timeline as shown (the stored timeline, or the pages added onto it since). */
@Suppress("UNCHECKED_CAST")
val TimelineViewModel.timeline: LiveData<nu.veldezo.event_core.data.model.Timeline?>
    get() = timelineLiveData as LiveData<nu.veldezo.event_core.data.model.Timeline?>

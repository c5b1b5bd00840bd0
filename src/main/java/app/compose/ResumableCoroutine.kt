/*
 * Runs one of many unrelated coroutine bodies, chosen by the integer kind fixed at construction.
 * The bodies include countdown timers, once-a-second view refreshes, image loading, pager
 * scrolling, race selection, a paywall purchase, queueing of bring-into-view requests and chart
 * updates. Each body casts the two or three captured values to the types it expects, so a kind
 * paired with the wrong arguments fails with a ClassCastException at run time. Callers either
 * launch the instance as a CoroutineScope block through invoke, or call run directly with the
 * receiver that body needs. Every branch that returns yields Unit, except kind 6, which returns
 * the awaited load result.
 */
package app.compose

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.ui.node.k1_2
import androidx.lifecycle.m1_2
import axis.AxisFormatter
import billing.PurchaseManager
import cache.ItemSource
import callbacks.CompletionAction
import chart.ChartDataProducer
import chart.ChartSnapshot
import chartui.ModelTransition
import com.android.billingclient.api.Purchase
import com.github.lzyzsd.circleprogress.DonutProgress
import device.PlayServices
import distribution.DistributionTransaction
import eventlog.LoggedEvent
import events.ProductParameters
import image.LoadFailure
import image.LoadRequest
import image.LoadSuccess
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.LocalRectProvider
import loader.DefaultImageLoading
import loader.RequestDisposables
import loader.RequestExecution
import model.ChartPoint
import model.SportStat
import model.TrackingSignal
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import pager.PagerController
import painter.PainterConversions
import painter.PainterError
import painter.PainterInput
import painter.PainterState
import painter.PainterSuccess
import painter.RemoteImagePainter
import participant.ParticipantViewModel
import paywall.PaywallViewModel
import paywall.PurchaseLauncher
import profile.ProfileViewModel
import progress.ParticipantProgressCard
import progress.ParticipantProgressView
import app.tracking.CountdownState
import jalnorex.ListEntry
import jalnorex.LiveTrackData
import jalnorex.NavigationAction
import jalnorex.PageIndexReader
import jalnorex.ProgressState
import jalnorex.RaceBanner
import jalnorex.RaceCountdownViewModel
import jalnorex.RaceEntry
import jalnorex.RaceListViewModel
import responder.RectSource
import responder.ViewRequestNode
import runtime.EffectTarget
import runtime.MutableValue
import runtime.ScopedEffect
import runtime.SnapshotFlows
import runtime.StateProducer
import scroll.PendingRequest
import scroll.SeriesBlock
import sportstats.SplitStatsView
import sportstats.SportStatsView
import stats.ChartData
import time.CountdownFormat
import formatting.DurationFormatter
import timber.log.Timber
import tracking.PageChangeCollector

// Runs one of several coroutine bodies, chosen by [kind], with the values it was created with.
// [run] receives the receiver of the body (a scope, collector or similar).
class ResumableCoroutine(
    private val kind: Int,
    private val scope: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** The form Java callers build: the body's three values, an unused continuation (the body starts fresh) and the kind. */
    constructor(scope: Any?, firstArg: Any?, secondArg: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, scope, firstArg, secondArg)

    /** Runs the body as a coroutine block, with the launching scope as its receiver. */
    override suspend fun invoke(receiver: CoroutineScope): Any? = run(receiver)

    /**
     * Dispatches on kind. Unchecked casts are needed because the captured values are held as Any?,
     * so the caller who builds the instance is responsible for matching each kind with its
     * argument types.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = value as CoroutineScope
                while (receiver.isActive) {
                    // Time left until the target moment. A target already in the past clamps to
                    // zero, so formatting never sees a negative duration.
                    val duration = Duration.between(ZonedDateTime.now(), firstArg as ZonedDateTime)
                        .takeUnless { it.isNegative } ?: Duration.ZERO
                    val host = secondArg as CountdownFragment
                    // The formatter is given the duration and a CountdownFormat that carries a
                    // CountdownTextUpdater bound to the fragment.
                    DurationFormatter.formatCountdown(
                        duration,
                        CountdownFormat(false, duration, CountdownTextUpdater(host)),
                    )
                    // When the countdown reaches zero, the scope is cancelled and the delay is
                    // skipped. The next isActive check is then false, so the zero text is the last
                    // one shown. For example, a target 2.5 s ahead yields ticks at about 2.5, 1.5
                    // and 0.5 s, and then zero.
                    if (duration == Duration.ZERO) {
                        receiver.cancel()
                        continue
                    }
                    delay(1000L)
                }
                Unit
            }
            1 -> {
                (firstArg as ScopedEffect).perform(value as CoroutineScope, secondArg as EffectTarget)
                Unit
            }
            2 -> {
                val producer = value as StateProducer
                val context = firstArg as CoroutineContext
                val flow = secondArg as Flow<Any?>
                // An empty context means the current context is kept, so withContext is used only
                // when a different context was requested. Each value the flow emits overwrites the
                // producer's value.
                if (context == EmptyCoroutineContext) {
                    flow.collect { producer.value = it }
                } else {
                    withContext(context) { flow.collect { producer.value = it } }
                }
                Unit
            }
            3 -> {
                val receiver = value as CoroutineScope
                val view = firstArg as ParticipantProgressView
                val participant = secondArg as Participant
                // Refreshes the donut with the participant's current progress percentage once a
                // second, until the scope stops being active.
                while (receiver.isActive) {
                    (view.binding.progressDonut as DonutProgress).setProgress(participant.progress().percentage())
                    delay(1000L)
                }
                Unit
            }
            4 -> {
                val receiver = value as CoroutineScope
                val card = firstArg as ParticipantProgressCard
                val participant = secondArg as Participant
                // Same once-a-second refresh as kind 3, but for the card's donut.
                while (receiver.isActive) {
                    (card.binding.progressDonut as DonutProgress).setProgress(participant.progress().percentage())
                    delay(1000L)
                }
                Unit
            }
            5 -> {
                (scope as ChartDataProducer).transaction(
                    DistributionTransaction(firstArg as ArrayList<*>, secondArg as ArrayList<*>, 0),
                )
                Unit
            }
            6 -> {
                val receiver = value as CoroutineScope
                val loader = firstArg as DefaultImageLoading
                val request = secondArg as LoadRequest
                // Starts the request as a child of the receiver scope, on the loader's main
                // context. The deferred is registered with RequestDisposables, and the branch then
                // suspends on its job. The awaited value becomes run's result.
                val deferred = receiver.async(
                    loader.options.mainContext.value as CoroutineContext,
                    block = RequestExecution(loader, request, null, 1),
                )
                RequestDisposables.of(request, deferred).job().await()
            }
            7 -> {
                val receiver = value as CoroutineScope
                val viewModel = secondArg as RaceCountdownViewModel
                while (receiver.isActive) {
                    // Uses UTC now, and clamps with DurationFormatter.isNegativeDuration rather
                    // than Duration.isNegative.
                    val duration = Duration.between(ZonedDateTime.now(ZoneOffset.UTC), firstArg as ZonedDateTime)
                        .takeUnless { DurationFormatter.isNegativeDuration(it) } ?: Duration.ZERO
                    // The zero state is pushed before the loop breaks, so observers always receive
                    // a final zero countdown.
                    viewModel.countdownState.k(CountdownState(duration))
                    if (duration.isZero) {
                        break
                    }
                    delay(1000L)
                }
                Unit
            }
            8 -> {
                val receiver = value as CoroutineScope
                val participant = secondArg as Participant
                while (receiver.isActive) {
                    val viewModel = firstArg as RaceCountdownViewModel
                    // Pushes the elapsed-time text and progress once a second. This loop has no
                    // end condition other than the scope becoming inactive.
                    viewModel.countdownState.k(ProgressState(participant.elapsedTimeText(), participant.progress()))
                    delay(1000L)
                }
                Unit
            }
            9 -> {
                val pager = scope as PagerController
                // Turns the pager's page index into a flow by snapshot observation. Each change is
                // collected by a PageChangeCollector holding the list and the tracking map
                // fragment.
                SnapshotFlows.observe(PageIndexReader(pager, 0))
                    .collect(PageChangeCollector(5, firstArg as List<*>, secondArg as TrackingMapFragment))
                Unit
            }
            10 -> {
                // A null id means there is nothing to scroll to, so the pager is left as it is.
                val raceId = scope as Long?
                if (raceId != null) {
                    // Only RaceEntry items can match; other ListEntry kinds are skipped.
                    // indexOfFirst gives -1 when no race has this id, and that value is passed to
                    // scrollToIndex as it is.
                    val index = (firstArg as List<ListEntry>).indexOfFirst {
                        it is RaceEntry && it.item.race.id == raceId
                    }
                    PagerController.scrollToIndex(secondArg as PagerController, index)
                }
                Unit
            }
            11 -> {
                val participant = firstArg as Participant
                // Waits one second before the first write. The loop that follows has no exit and
                // ends only when the coroutine is cancelled while suspended in delay.
                delay(1.seconds)
                while (true) {
                    (scope as Ref.ObjectRef<Any?>).element = participant.progress()
                    (secondArg as MutableValue<String>).value = participant.elapsedTimeText()
                    delay(1.seconds)
                }
            }
            12 -> {
                // Chooses which race to select, in a fixed order of preference.
                val races = secondArg as List<Race>
                val viewModel = firstArg as RaceListViewModel
                // A race the view model already has selected wins over every other choice.
                val selectedRaceId = viewModel.selectedRaceId.d() as Long?
                val profile = viewModel.profileRepository.getProfile() as Profile?
                val profileParticipant = profile?.participant
                val participant = if (profileParticipant != null) {
                    // The participant is looked up only when the stored profile has a participant.
                    viewModel.participantRepository.getParticipant(profileParticipant.id) as Participant?
                } else {
                    null
                }
                // Only use the participant's race when it is one of the listed races
                val participantRaceId = participant?.race?.id?.takeIf { id -> races.any { it.id == id } }
                val storedRaceId = RacePreferences.lastRaceId()
                // The last race id kept in RacePreferences is used only if that race is still in
                // the list.
                val storedMatch = storedRaceId?.takeIf { id -> races.any { it.id == id } }
                // -1 is used only when the race list is empty.
                val fallback = races.firstOrNull()?.id ?: -1L
                // Example: selected is null, the participant's race 7 is not listed, and stored
                // race 3 is listed, so race 3 is selected. With races [5, 3] and no selection,
                // participant or stored match, race 5 is selected.
                viewModel.selectRace(selectedRaceId ?: participantRaceId ?: storedMatch ?: fallback)
                Unit
            }
            13 -> {
                val painter = firstArg as RemoteImagePainter
                val input = secondArg as PainterInput
                val previewHandler = painter.previewHandler
                // With a preview handler present, the request is updated with true, and the state
                // comes from the handler instead of the loader. The remaining steps are skipped.
                if (previewHandler != null) {
                    val request = painter.updateRequest(input.request, true)
                    painter.updateState(previewHandler.handle(input.imageLoader, request) as PainterState)
                    return Unit
                }
                val request = painter.updateRequest(input.request, false)
                // Executes the request and maps the result to a painter state. Success always
                // converts the image. Failure converts its image only when one is present,
                // otherwise the error state gets a null painter. The result is kept in both
                // states.
                val state = when (val result = (input.imageLoader as DefaultImageLoading).execute(request)) {
                    is LoadSuccess -> PainterSuccess(
                        PainterConversions.toPainter(result.image, result.request.context, painter.filterQuality),
                        result,
                    )
                    is LoadFailure -> PainterError(
                        result.image?.let {
                            PainterConversions.toPainter(it, result.request.context, painter.filterQuality)
                        },
                        result,
                    )
                }
                painter.updateState(state)
                Unit
            }
            14 -> {
                (scope as Job).join()
                (firstArg as Job).join()
                (secondArg as io.ktor.websocket.i_2).e.o(null)
                Unit
            }
            15 -> {
                val viewModel = secondArg as PaywallViewModel
                // Loading is cleared first, so every exit below leaves the view model not loading.
                viewModel.setLoading(false)
                val state = viewModel.state
                // Without Play Services, the state is flagged as billing unavailable, and no event
                // or query follows.
                if (!PlayServices.isAvailable()) {
                    state.update { it.copy(billingUnavailable = true) }
                    return Unit
                }
                // The selected option's product is preferred, and the first option is the
                // fallback. With no options at all, the branch returns before logging anything.
                val productId = state.value.selectedOption?.productId
                    ?: (state.value.options.firstOrNull() ?: return Unit).productId
                // The purchase click is logged before the product lookup, so it is recorded even
                // when the lookup later fails.
                viewModel.analytics.tracker.track(
                    LoggedEvent("tracx_plus_payment_click_purchase", ProductParameters(productId, 1)),
                )
                // Matches the chosen product id against the products the billing layer returns.
                val product = viewModel.billing.queryProducts().firstOrNull { it.productId == productId }
                if (product == null) {
                    // A missing product is logged and reported as a failed purchase, and no
                    // purchase flow starts.
                    Timber.e("Could not find ProductDetails to make purchase.")
                    viewModel.analytics.purchaseFailed(productId)
                } else if (product.productType == "inapp") {
                    m1_2.k(viewModel).launch(block = PurchaseLauncher(product, viewModel, null, 0))
                } else {
                    m1_2.k(viewModel).launch(block = PurchaseLauncher(product, viewModel, null, 1))
                }
                Unit
            }
            16 -> {
                (firstArg as suspend (CoroutineScope, Any?) -> Any?).invoke(value as CoroutineScope, secondArg)
                Unit
            }
            17 -> {
                val node = scope as ViewRequestNode
                val viewport = node.viewport
                val source = RectSource(node, firstArg as k1_2, secondArg as LocalRectProvider)
                // The target rectangle is computed first. The body suspends only when that
                // rectangle exists and lies outside the viewport. Otherwise the branch finishes at
                // once.
                val rect = source.compute()
                if (rect != null && !viewport.isInView(rect)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = PendingRequest(source, continuation)
                        val queue = viewport.requestQueue
                        val requests = queue.requests
                        // Bounds are computed again inside the suspension. If they are null by
                        // now, the continuation resumes immediately, so the caller is not left
                        // waiting. This code resumes the continuation only in that case.
                        val bounds = source.compute()
                        if (bounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is queued,
                            // so a caller cancelled from this point on has its handler run.
                            continuation.invokeOnCancellation(w1_2(9, queue, request))
                            // The walk starts at the last queued request and moves toward index 0.
                            // For an empty queue the range is empty and the loop is skipped.
                            val range = 0 until requests.size
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            // Walk the queue from the newest request and insert after the first one that contains this one
                            if (first <= index) {
                                while (true) {
                                    val other = (requests.content[index] as PendingRequest).bounds.compute()
                                    if (other != null) {
                                        val intersection = bounds.intersect(other)
                                        // The new bounds lie inside this request's bounds, so the
                                        // new request goes right after it. Example: new
                                        // (0,0,10,10) against queued (0,0,20,20) gives an
                                        // intersection equal to the new bounds, so it is inserted
                                        // at index + 1.
                                        if (intersection == bounds) {
                                            requests.insert(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // Reached when neither rectangle contains the other. The
                                        // request at index is cancelled with the interruption
                                        // cause. It is not removed from the queue here.
                                        if (intersection != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call",
                                            )
                                            // Because index never exceeds size - 1, this loop runs
                                            // only when index is the newest entry, and it cancels
                                            // that entry's continuation exactly once.
                                            var toInterrupt = requests.size - 1
                                            if (toInterrupt <= index) {
                                                while (true) {
                                                    (requests.content[index] as PendingRequest).continuation.cancel(cause)
                                                    if (toInterrupt == index) {
                                                        break
                                                    }
                                                    toInterrupt++
                                                }
                                            }
                                        }
                                    }
                                    // The walk stops after index 0 has been checked.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no queued request contains the new one, it is inserted at the
                            // front, index 0.
                            if (!inserted) {
                                requests.insert(0, request)
                            }
                            // An animation is started only when none is running, so a running
                            // animation is left as it is.
                            if (!viewport.isAnimating) {
                                viewport.startAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            18 -> {
                val data = scope as ChartData
                // The points are split into parallel x and y lists in the same order. These go
                // into a SeriesBlock along with the formatter and the source data.
                val xs = (data.points as Iterable<ChartPoint>).map { it.x }
                val ys = (data.points as Iterable<ChartPoint>).map { it.y }
                (firstArg as ChartDataProducer).transaction(SeriesBlock(xs, ys, secondArg as AxisFormatter, data, 2))
                Unit
            }
            19 -> {
                (scope as ModelTransition).animate(firstArg as ChartSnapshot, secondArg as ChartSnapshot)
                Unit
            }
            20 -> {
                val data = scope as LiveTrackData
                val viewModel = firstArg as ParticipantViewModel
                val manager = viewModel.liveTracking
                // The latest passing and GPS ping, or null for either list when it is empty.
                val passing = data.passings.lastOrNull()
                val ping = data.gpsPings.lastOrNull()
                val participantId = viewModel.participantId
                val jobs = manager.jobs
                val running = jobs[participantId]
                // Any tracking job already running for this participant is cancelled and removed
                // before a new session starts. This keeps at most one job per participant id in
                // the map.
                running?.cancel(null)
                if (running != null) {
                    jobs.remove(participantId)
                }
                val session = manager.start(secondArg as Context, passing, ping)
                if (session != null) {
                    // A job is launched and stored only when start returned a session. It is keyed
                    // by the session's participant id.
                    val job = m1_2.k(viewModel).launch(block = androidx.lifecycle.j_2(20, viewModel, session, null))
                    manager.jobs[session.participantId] = job
                }
                Unit
            }
            21 -> {
                val liveScope = value as androidx.lifecycle.s0_2<Duration?>
                val viewModel = secondArg as ParticipantViewModel
                while (true) {
                    // The start time is read again on each tick, so a change to the participant
                    // shows up within a second.
                    val start = (viewModel.participant.d() as Participant?)?.startTime
                    // With no participant or no start time, null is emitted and the loop keeps
                    // polling. A start time in the past is emitted as zero.
                    val duration = if (start != null) {
                        Duration.between(ZonedDateTime.now(), start).takeUnless { it.isNegative } ?: Duration.ZERO
                    } else {
                        null
                    }
                    liveScope.a(duration)
                    // The loop ends only after a zero duration has been emitted.
                    if (duration == Duration.ZERO) {
                        return Unit
                    }
                    delay(1000L)
                }
            }
            22 -> {
                val visible = secondArg as MutableValue<Boolean>
                // The banner is changed only while the race is in progress. In any other state the
                // body returns without touching visibility.
                if ((scope as RaceBanner).event.race.raceState != RaceState.DURING) {
                    return Unit
                }
                // A tracking signal forces the banner visible and returns at once, with no delay
                // or toggle.
                if (firstArg is TrackingSignal) {
                    if (!visible.value) {
                        visible.value = true
                    }
                    return Unit
                }
                // For any other value, visibility flips once after five seconds. A cancellation
                // during the delay leaves it unchanged.
                delay(5000L)
                visible.value = !visible.value
                Unit
            }
            23 -> {
                // Purchases are processed one at a time in list order, each with the argument 4.
                for (purchase in firstArg as List<Purchase>) {
                    (secondArg as PurchaseManager).processPurchase(purchase, 4)
                }
                Unit
            }
            24 -> {
                val receiver = value as CoroutineScope
                while (receiver.isActive) {
                    ((firstArg as SportStatsView).binding.timeText as TextView).text =
                        (secondArg as MultiSportStatsItem).formattedValue()
                    delay(1000L)
                }
                Unit
            }
            25 -> {
                val receiver = value as CoroutineScope
                while (receiver.isActive) {
                    ((firstArg as SplitStatsView).binding.timeText as TextView).text =
                        (secondArg as SportStat).formattedValue()
                    delay(1000L)
                }
                Unit
            }
            26 -> {
                // Without a profile or without an account on it, the first action runs. Otherwise
                // the second one runs, so exactly one navigation happens.
                val profile = (scope as ProfileViewModel).profileRepository.getProfile() as Profile?
                if (profile?.account == null) {
                    (firstArg as NavigationAction).perform()
                } else {
                    (secondArg as NavigationAction).perform()
                }
                Unit
            }
            27 -> {
                val collector = value as FlowCollector<Any?>
                val holder = secondArg as androidx.compose.ui.text.q_2
                // All items are loaded up front, and the job is started before the first emit.
                // Items are then emitted in list order, each emit suspending until the collector
                // takes it.
                val items = (holder.b as ItemSource).loadItems() as List<*>
                (holder.e as Job).start()
                for (item in items) {
                    collector.emit(item)
                }
                Unit
            }
            28 -> {
                (firstArg as Job).invokeOnCompletion(CompletionAction(28, value))
                (secondArg as suspend (Any?) -> Any?).invoke(value)
                Unit
            }
            else -> {
                (firstArg as suspend (Any?, Any?) -> Any?).invoke(secondArg, value)
                Unit
            }
        }
    }
}

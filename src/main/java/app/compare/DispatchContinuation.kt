/*
 * Routes each value emitted into one shared FlowCollector to one of fourteen collecting blocks,
 * chosen by the branch id fixed at construction: loading splits for favourites, animating an
 * offset, tracking presses, focus, ripples and interaction flags, selecting a tracked participant,
 * paging load and presentation, inserting a feed header, recording failures, running a side effect
 * before forwarding, and starting a shared flow. The two captured objects are untyped and each
 * branch casts them to what it expects, so a branch id paired with the wrong objects fails only
 * when the first value arrives. Unchecked generic casts are suppressed file-wide for that reason.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compare

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ThumbNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.StateLayer
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.paging.LoadType
import androidx.paging.TerminalSeparatorType
import app.cache.ParticipantSplitsQuery
import app.db.runSuspendingQuery
import app.event.EventHolder
import app.favourites.FavouritesViewModel
import app.feed.FeedMessage
import app.feed.FeedViewModel
import app.interaction.InteractionFlagsHolder
import app.model.ParticipantSplitsEntity
import app.paging.NoCachedEvent
import app.paging.PageUpdate
import app.paging.PagedData
import app.paging.PresentEventBlock
import app.paging.SeparatorTracker
import app.paging.SnapshotLoader
import app.paging.ViewportHintUpdate
import app.presenter.PageEventPresenter
import app.ripple.DefaultStateLayerTween
import app.ripple.RippleEffectNode
import app.separators.HeaderSeparatorGenerator
import app.separators.SeparatorGeneratorAdapter
import app.tracking.ElevationItem
import app.tracking.ListItem
import app.tracking.ParticipantItem
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Flow collector shared by several collecting blocks; [branchId] selects which block handles
 * each emitted value, and the two captured objects are interpreted by that block.
 */
class DispatchContinuation(
    val branchId: Int,
    val switchTracker: Any?,
    val observeRotationType: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes the branch at 13; note that the arguments are stored in swapped order, with the
     * collector going to switchTracker and the flag to observeRotationType.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<*>) : this(13, collector, started)

    /** Sends [SharingCommand.START] once, as soon as there is at least one subscriber. */
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts do nothing, and the flag is never cleared, so START goes out at
        // most once per flag even if subscribers drop to zero and return.
        if (count > 0) {
            val started = observeRotationType as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (switchTracker as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Any branch id above 13 falls through to the last case, which reads a suspend lambda out of a
     * MutableState at emit time and calls it with the captured scope, so replacing the state's
     * value changes the handler for later values.
     */
    override suspend fun emit(value: Any?) {
        when (branchId) {
            0 -> {
                val collector = switchTracker as FlowCollector<Any?>
                val viewModel = observeRotationType as FavouritesViewModel
                // Splits are queried one participant at a time in list order, and emit suspends
                // until all are done; an empty list still emits a state with no items.
                val items = (value as List<Participant>).map { participant ->
                    val dao = viewModel.splitsDao
                    // A missing splits row becomes an empty splits list, so every participant in
                    // the input appears in the output.
                    val result = runSuspendingQuery(
                        ParticipantSplitsQuery(participant.id, dao, 0),
                        dao.db,
                        true,
                        false
                    ) as ParticipantSplitsEntity?
                    ParticipantWithSplits(-16777216, result?.splits ?: emptyList(), participant)
                }
                collector.emit(CompareFavouritesUiState(items))
            }
            1 -> {
                val target = value as Offset
                val animatable = switchTracker as Animatable<Offset, AnimationVector2D>
                // Only vertical moves between known positions are animated; anything else jumps
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (observeRotationType as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    // snapTo suspends this collector until it finishes, while animateTo is
                    // launched and returns at once; for example, moving from (0,10) to (5,10)
                    // keeps y equal and so snaps instead of animating.
                    animatable.snapTo(target)
                }
            }
            2 -> {
                // Counts outstanding presses: Release and Cancel both decrement and other
                // interactions leave it alone, so Press, Press, Release leaves 1 and the thumb
                // stays pressed.
                val pressCount = switchTracker as Ref.IntRef
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = observeRotationType as ThumbNode
                // Measurement is invalidated only when the pressed state actually flips, not on
                // every press event.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    node.invalidateMeasurement()
                }
            }
            3 -> {
                val interaction = value as Interaction
                // An Unfocus removes the Focus object it carries, and the state reads focused
                // while any Focus remains.
                val focusInteractions = switchTracker as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (observeRotationType as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }
            4 -> {
                val interaction = value as Interaction
                val node = switchTracker as RippleEffectNode
                if (interaction is PressInteraction) {
                    // Presses become ripples; they wait until the node knows its size
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        // Presses that arrive before the size is known are queued on the node, to
                        // be handled once the size is valid.
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = observeRotationType as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction, stored
                    // on the node and followed by a redraw request.
                    val stateLayer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    val interactions = stateLayer.interactions
                    // Interaction kinds not listed here return early, leaving the layer and its
                    // animation untouched.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recently added interaction still present decides the layer; for
                    // example Hover Enter then Focus shows focus alpha, and a later Unfocus falls
                    // back to the hover alpha.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.rippleAlpha.invoke()
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> rippleAlpha.hoveredAlpha
                                is FocusInteraction.Focus -> rippleAlpha.focusedAlpha
                                is DragInteraction.Start -> rippleAlpha.draggedAlpha
                                else -> 0.0f
                            }
                            // Focus and drag fade in over 45 ms linearly, while hover uses the
                            // default state layer tween.
                            val spec: TweenSpec<Float> = when (newInteraction) {
                                is FocusInteraction.Focus, is DragInteraction.Start ->
                                    TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultStateLayerTween
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, spec) }
                        } else {
                            val outgoing = stateLayer.currentInteraction
                            // Fading out after a drag takes 150 ms linearly; any other outgoing
                            // interaction uses the default tween.
                            val spec: TweenSpec<Float> = if (outgoing is DragInteraction.Start) {
                                TweenSpec(durationMillis = 150, easing = LinearEasing)
                            } else {
                                DefaultStateLayerTween
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, spec) }
                        }
                        // Recording the shown interaction lets the next event skip animation when
                        // the winner has not changed.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            5 -> {
                val index = (value as Number).toInt()
                val items = switchTracker as List<ListItem>
                // Indexes at or past the end of the list are ignored, and elevation items do
                // nothing.
                if (index < items.size) {
                    when (val item = items[index]) {
                        is ElevationItem -> Unit
                        is ParticipantItem -> {
                            val fragment = observeRotationType as TrackingMapFragment
                            val participantId = item.data.participant.id
                            // The selected item is cleared before the participant is selected.
                            fragment.viewModel.setSelectedItem(null)
                            fragment.viewModel.selectParticipant(participantId)
                        }
                    }
                }
            }
            6 -> {
                val interaction = value as Interaction
                val holder = observeRotationType as InteractionFlagsHolder
                val activeInteractions = switchTracker as MutableObjectList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press ->
                        activeInteractions.add(interaction)
                    is HoverInteraction.Exit -> activeInteractions.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> activeInteractions.remove(interaction.focus)
                    is PressInteraction.Release -> activeInteractions.remove(interaction.press)
                    is PressInteraction.Cancel -> activeInteractions.remove(interaction.press)
                }
                // Bit flags: 1 = focused, 2 = hovered, 4 = pressed
                var flags = 0
                // Flags are rebuilt from every active interaction on each event, so hover plus
                // press gives 2 or 4 = 6, and releasing the press drops it back to 2.
                activeInteractions.forEach { active ->
                    when (active) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                // Writing the holder's int state publishes the combined flags to readers of that
                // state.
                holder.flags.intValue = flags
            }
            // Each viewport hint is passed to the loader together with the load type captured at
            // construction.
            7 -> (switchTracker as SnapshotLoader).load(
                observeRotationType as LoadType,
                value as ViewportHintUpdate
            )
            8 -> {
                val event = value as PageUpdate
                // Each collected update is logged only when verbose logging is enabled for the
                // Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = switchTracker as PageEventPresenter
                // The update is presented on the presenter's main context and emit waits for it,
                // so page updates are handled one at a time in arrival order.
                withContext(
                    presenter.mainContext,
                    PresentEventBlock(event, presenter, observeRotationType as PagedData, null, 2)
                )
            }
            9 -> {
                val collector = switchTracker as FlowCollector<Any?>
                // Each page update is run through the separator tracker, and its result is
                // forwarded downstream.
                collector.emit((observeRotationType as SeparatorTracker).onEvent(value as PageUpdate))
            }
            10 -> {
                val viewModel = observeRotationType as FeedViewModel
                val collector = switchTracker as FlowCollector<Any?>
                var pagedData = value as PagedData
                // first() suspends until the participant flow emits; a null participant or race
                // leaves the race name empty.
                val participant = viewModel.participantFlow.first()
                val raceName = participant?.race?.name
                val event = EventHolder.event.value as Event?
                val message = if (event != null) {
                    FeedMessage(
                        UUID.randomUUID(),
                        event.name,
                        event.logoUrl ?: "",
                        raceName ?: "",
                        viewModel.context.getString(R.string.event_default_message),
                        MessageVisibility.PUBLIC,
                        emptyList(),
                        false,
                        false
                    )
                } else {
                    null
                }
                // With no current event there is no message, and the paged data passes through
                // unchanged.
                if (message != null) {
                    // Insert the default message as a header above the first page
                    val separatorTracker = SeparatorTracker(
                        TerminalSeparatorType.FULLY_COMPLETE,
                        SeparatorGeneratorAdapter(HeaderSeparatorGenerator(message, null, 5) as Any, null, 6)
                    )
                    // Only the event stream is wrapped so that it passes through the separator
                    // tracker; both receivers are kept, and the cached event is replaced by
                    // NoCachedEvent.
                    pagedData = PagedData(
                        DispatchFlow(5, pagedData.events, separatorTracker),
                        pagedData.uiReceiver,
                        pagedData.hintReceiver,
                        NoCachedEvent
                    )
                }
                collector.emit(pagedData)
            }
            11 -> {
                // A downstream failure is stored in the shared ref before being rethrown, so the
                // code holding the ref can tell which exception came from downstream.
                try {
                    (switchTracker as FlowCollector<Any?>).emit(value)
                } catch (throwable: Throwable) {
                    (observeRotationType as Ref.ObjectRef<Throwable>).element = throwable
                    throw throwable
                }
            }
            12 -> {
                val collector = switchTracker as FlowCollector<Any?>
                (observeRotationType as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value)
            }
            // Subscription counts are handed to onSubscriptionCount, which decides whether to send
            // START.
            13 -> onSubscriptionCount((value as Number).toInt())
            else -> ((observeRotationType as MutableState<*>).value as suspend (CoroutineScope, Any?) -> Unit)
                .invoke(switchTracker as CoroutineScope, value)
        }
    }
}

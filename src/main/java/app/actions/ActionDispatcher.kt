/*
 * Runs one of many no-argument actions, chosen by the integer `$id` given at construction, after
 * casting the bound receiver to the type that action expects. Most branches set a state flag,
 * close or dismiss an action sheet, navigate, or launch a coroutine in the receiver's
 * viewModelScope. Id 5 builds an optional content-capture wrapper for a view, and id 25 delivers
 * pending focus changes to queued event nodes. Any unmatched id, including a negative one, falls
 * to the last branch, which tears down a SuspendedBlock. If the receiver's type doesn't match its
 * id, the cast throws ClassCastException.
 */
package app.actions

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.c2_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.l_2
import androidx.lifecycle.viewModelScope
import capturecompat.CaptureShims
import checks.StateChecks
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.skydoves.landscapist.crossfade.a_2
import composer.ComposeMessageViewModel
import composer.SendMessageTask
import app.sharing.SuspendedBlock
import contentcapture.CaptureSessionWrapper
import events.AnalyticsEvent
import app.explore.ExploreViewModel
import mibenix.MibenixViewModel
import mibenix.MibenixWork
import flows.PageLoadTask
import focus.FocusEventReceiver
import focus.FocusInvalidator
import focus.FocusTarget
import focusable.FocusableElementNode
import java.io.Closeable
import kotlin.jvm.internal.FunctionReferenceImpl
import menu.MenuController
import menu.MenuTask
import nodes.UiNode
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.settings.mibenix.about.MibenixAboutFragment
import nu.veldezo.shared.data.model.Pagination
import providers.ValueProvider
import routing.NavActions
import session.CurrentEvent
import streams.ConnectionStream
import tasks.cancel
import tasks.launch
import tracking.EventSelection
import transport.ConnectionChannel
import viewcompat.ViewShims
import work.BackgroundTask

/**
 * Bound function reference whose invoke runs the callback selected by its id.
 */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val `$id`: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Most branches return Unit. Ids 4, 5 and 23 instead return the value of their final
     * expression, so a caller of those ids gets a real result.
     */
    override operator fun invoke(): Any? = when (`$id`) {
        // Ids 0 to 2 only write the receiver's state flag. Id 0 sets it to true, and ids 1 and 2
        // both set it to false.
        0 -> {
            (receiver as BuildSplitsContinuation).state.set(true)
            Unit
        }
        1 -> {
            (receiver as BuildSplitsContinuation).state.set(false)
            Unit
        }
        2 -> {
            (receiver as BuildSplitsContinuation).state.set(false)
            Unit
        }
        3 -> {
            val viewModel = receiver as ExploreViewModel
            viewModel.viewModelScope.launch(block = a_2(viewModel, null, 5))
            Unit
        }
        // The provider's result is returned unchanged instead of Unit.
        4 -> {
            (receiver as ValueProvider).provide()
        }
        // Returns a CaptureSessionWrapper, or null when the API level is below Q or the view has
        // no capture session.
        5 -> {
            val view = receiver as View
            val sdkInt = Build.VERSION.SDK_INT
            // Marking the view for content capture is gated separately at R, so on Q the session
            // can still be wrapped without the view being marked.
            if (sdkInt >= Build.VERSION_CODES.R) {
                ViewShims.markImportantForContentCapture(view)
            }
            var captureSession: CaptureSessionWrapper? = null
            if (sdkInt >= Build.VERSION_CODES.Q) {
                val session: ContentCaptureSession? = CaptureShims.sessionOf(view)
                if (session != null) {
                    captureSession = CaptureSessionWrapper(session, view)
                }
            }
            captureSession
        }
        6 -> {
            (receiver as MibenixFragment).actionSheet().close()
            Unit
        }
        7 -> {
            // The navigation action is resolved against the fragment's action sheet, not the
            // fragment itself.
            NavActions.navigate(R.id.action_mibenix_to_settings, (receiver as MibenixFragment).actionSheet())
            Unit
        }
        8 -> {
            val viewModel = receiver as MibenixViewModel
            viewModel.viewModelScope.launch(block = MibenixWork(viewModel, null, 5))
            Unit
        }
        9 -> {
            val viewModel = receiver as MibenixViewModel
            viewModel.viewModelScope.launch(block = q_2(viewModel, null, 11))
            Unit
        }
        10 -> {
            (receiver as MibenixViewModel).selection.update(null)
            Unit
        }
        11 -> {
            (receiver as MibenixAboutFragment).actionSheetDelegate.value.dismiss()
            Unit
        }
        12 -> {
            (receiver as MibenixAboutFragment).actionSheetDelegate.value.dismiss()
            Unit
        }
        13 -> {
            val viewModel = receiver as ComposeMessageViewModel
            val messageState = viewModel.uiState.value.messageState.name
            val messageText = viewModel.uiState.value.messageText
            viewModel.analytics.tracker.track(
                AnalyticsEvent(
                    "mibenix_compose_message_click_send",
                    EventSelection(
                        mapOf(
                            Pair("message_state", messageState),
                            Pair("message_text", messageText),
                            Pair("event_id", CurrentEvent.id().takeIf { it != -1L }?.toString()),
                            Pair("event_name", CurrentEvent.name().takeIf { it.isNotEmpty() })
                        )
                    )
                )
            )
            viewModel.viewModelScope.launch(block = SendMessageTask(viewModel, null, 0))
            Unit
        }
        14 -> {
            (receiver as ComposeMessageFragment).actionSheetDelegate.value.close()
            Unit
        }
        15 -> {
            (receiver as MenuController).isOpen.value = true
            Unit
        }
        16 -> {
            val controller = receiver as MenuController
            val pendingId = controller.pendingId
            // With no pending id, nothing is launched and the action does nothing.
            if (pendingId != null) {
                controller.viewModelScope.launch(block = MenuTask(controller, pendingId, null, 0))
            }
            Unit
        }
        17 -> {
            (receiver as CompareWithFragment).actionSheetDelegate.value.dismiss()
            Unit
        }
        18 -> {
            val controller = receiver as MenuController
            controller.viewModelScope.launch(block = BackgroundTask(controller, null, 23))
            Unit
        }
        19 -> {
            val viewModel = (receiver as FollowersFragment).viewModel()
            val pagination: Pagination? = viewModel.pagination
            // A page load starts only when pagination exists and its links carry a next URL. On
            // the last page, or before any page has loaded, this does nothing.
            if (pagination != null) {
                val next = pagination.links.next
                if (next != null) {
                    viewModel.viewModelScope.launch(block = PageLoadTask(7, viewModel, next, null))
                }
            }
            Unit
        }
        20 -> {
            (receiver as CompareToCategoryFragment).actionSheetDelegate.value.close()
            Unit
        }
        21 -> {
            NavActions.navigate(
                R.id.action_global_to_tracxPlusSubscribe,
                (receiver as FeaturedArticleFragment).actionSheetDelegate.value
            )
            Unit
        }
        22 -> {
            NavActions.navigate(
                R.id.action_global_to_tracxPlusSubscribe,
                (receiver as GeneralArticleFragment).actionSheetDelegate.value
            )
            Unit
        }
        23 -> {
            FocusTarget.requestFocus((receiver as FocusableElementNode).focusTarget)
        }
        24 -> {
            (receiver as CompareToEventFragment).actionSheetDelegate.value.close()
            Unit
        }
        // Flushes the queued focus changes. With no active target, every queued event node is told
        // it is Inactive. With an attached active target, event nodes on its ancestor path get the
        // real or ActiveParent state, and the rest get Inactive. If the target exists but isn't
        // attached, no events are sent and only the cleanup below runs.
        25 -> {
            val invalidator = receiver as FocusInvalidator
            val targetNodes = invalidator.targetNodes
            val eventNodes = invalidator.eventNodes
            val owner = invalidator.owner
            val activeTarget = owner.activeTarget()
            if (activeTarget == null) {
                // Walk the set's packed slot metadata; a control byte below 0x80 marks an occupied slot.
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                // Each group is one Long of eight control bytes. A metadata array of length 1
                // gives -1 here, so an empty set is skipped.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group is skipped only when all eight of its bytes have the top bit set
                        // and the lowest bit clear. Otherwise each byte is tested one at a time
                        // below.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last group yields 7 slots, and every other group yields 8. With
                            // lastGroup 3: group 0 gives 0-3 = -3, inv 2, ushr 31 = 0, count 8.
                            // Group 3 gives 0, inv -1, ushr 31 = 1, count 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Element index is group*8 + slot, so group 2, slot 3 reads
                                // elements[19].
                                if ((slots and 0xffL) < 128L) {
                                    (elements[(group shl 3) + slot] as FocusEventReceiver)
                                        .onFocusEvent(FocusStateImpl.Inactive)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than eight slots, so the walk stops
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            } else if (activeTarget.attached) {
                // Only a target that was itself queued for invalidation is invalidated. The state
                // is read after that on the next line, so it reflects the invalidation.
                if (targetNodes.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val focusState = activeTarget.focusState()
                if (!activeTarget.node.attached) {
                    StateChecks.throwIllegalState("visitAncestors called on an unattached node")
                }
                var node: UiNode? = activeTarget.node
                var layoutNode: g0_2? = l_2.v(activeTarget)
                // Focus targets passed so far; only the nearest one hands on the real state.
                var focusTargets = 0
                while (layoutNode != null) {
                    // A layout node is searched only when its head's aggregateChildKindSet shares
                    // a bit with 0x1400. Otherwise its whole node chain is passed over.
                    if (((layoutNode.G.g as UiNode).aggregateChildKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    focusTargets++
                                }
                                if (node is FocusEventReceiver && eventNodes.contains(node)) {
                                    // The event node nearest the active target, before a second
                                    // node with bit 0x400 is counted, gets the target's state.
                                    // Nodes after that get ActiveParent. For example, a node seen
                                    // with the count at 1 receives focusState, and one seen at 2
                                    // receives ActiveParent.
                                    if (focusTargets <= 1) {
                                        node.onFocusEvent(focusState)
                                    } else {
                                        node.onFocusEvent(FocusStateImpl.ActiveParent)
                                    }
                                    // Removing a notified node keeps the sweep below from also
                                    // marking it Inactive.
                                    eventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    // The outer loop ends when w() returns null. The inner walk then restarts from
                    // the node taken from the new layout node.
                    layoutNode = layoutNode.w()
                    node = layoutNode?.G?.f as c2_2?
                }
                // Event nodes not reached above become inactive.
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (elements[(group shl 3) + slot] as FocusEventReceiver)
                                        .onFocusEvent(FocusStateImpl.Inactive)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // Owner focus is cleared when there is no active target or the root has become
            // Inactive.
            if (owner.activeTarget() == null || owner.root.focusState() == FocusStateImpl.Inactive) {
                owner.clearOwnerFocus()
            }
            // Both queues are emptied and scheduled is set back to false only after every event
            // has gone out, so the next invalidation starts from empty sets.
            targetNodes.clear()
            eventNodes.clear()
            invalidator.scheduled = false
            Unit
        }
        else -> {
            // The coroutine scope is cancelled before the channel and stream are closed. The
            // stream is closed only if it is present.
            val block = receiver as SuspendedBlock
            block.coroutineScope.cancel(null)
            block.cleanup()
            val connectionManager = block.connectionManager
            (connectionManager.g as ConnectionChannel).close()
            val stream: Closeable? = connectionManager.h as ConnectionStream?
            stream?.close()
            Unit
        }
    }
}

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Recomposer
import androidx.lifecycle.MediatorLiveData
import app.timeline.TimelineViewModel
import kotlinx.coroutines.CancellationException
import nu.veldezo.event_core.data.model.Timeline
import runtime.RecomposerCore

/**
 * A one-argument callback, picked by [kind]:
 * - 0: the click of a text context menu item; the argument is the menu's session. [a] is the
 *   item's action. With no [b] the menu is closed after the action; otherwise [b] runs instead
 *   and decides what the menu shows next (the session stays open).
 * - 9: a bring-into-view request ([b], a scroll.PendingRequest) was cancelled: it leaves the
 *   queue of requests ([a], a responder.RequestQueue) that waits for the scroll.
 * - 13: the search action of a text field ran (the argument is its KeyboardActionScope): the
 *   field's text [b] is submitted to the callback [a].
 * - 16: a TimelineViewModel's ([a]) stored timeline changed: the view model keeps the timeline's
 *   pagination (where the next page of updates is) and the timeline goes to the mediator [b].
 * - 29: the runner job of a recomposer ([a]) completed after its effect job ended with cause [b].
 */
class w1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val session = value as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
                (a as () -> Any?).invoke()
                val next = b as (() -> Any?)?
                if (next == null) session.close() else next.invoke()
            }
            9 -> {
                (a as responder.RequestQueue).requests.remove(b as scroll.PendingRequest)
            }
            13 -> {
                (a as (Any?) -> Any?).invoke(b as String?)
            }
            16 -> {
                val viewModel = a as TimelineViewModel
                val timeline = value as Timeline?
                viewModel.pagination = timeline?.pagination
                (b as MediatorLiveData<Any?>).value = timeline
            }
            29 -> {
                // The recomposer's ([a]) runner job finished after its effect job ended with
                // the cause [b]: the recomposer is shut down, and the runner's own failure (one that
                // is not a cancellation) is kept with the cause.
                val recomposer = a as RecomposerCore
                val cause = b as Throwable?
                val runnerCause = value as Throwable?
                synchronized(recomposer.stateLock) {
                    recomposer.closeCause = cause?.apply {
                        if (runnerCause != null && runnerCause !is CancellationException) addSuppressed(runnerCause)
                    }
                    recomposer.stateFlow.value = Recomposer.State.ShutDown
                }
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}

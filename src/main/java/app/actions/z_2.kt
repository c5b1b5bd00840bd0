package app.actions

import androidx.paging.ActiveFlowTracker
import kotlin.coroutines.Continuation

/**
 * Run when a collector of the shared page events of [target] stops (normally or not): tells the
 * paging tracker that this page event flow is no longer active.
 */
internal class z_2(
    @JvmField val target: a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Throwable?) -> Any? {
    override suspend fun invoke(cause: Throwable?): Any? {
        target.tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
        return Unit
    }
}

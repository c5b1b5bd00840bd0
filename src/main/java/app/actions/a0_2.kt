package app.actions

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Paging data shared among several collectors (what paging's `cachedIn` keeps per generation):
 * the source paging data [a], its page events cached in [scope] ([b]), and the [tracker] that is
 * told when a collector starts and stops. The shared paging data is built from it by the flow
 * step that maps it (SuspendStepDispatcher kind 14).
 */
internal class a0_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val a: o1_2,
    @JvmField val tracker: ActiveFlowTracker?,
) {
    /** The page events of [a], replayed to every collector. */
    @JvmField
    val b: CachedPageEventFlow<Any> = CachedPageEventFlow(a.flow, scope)
}

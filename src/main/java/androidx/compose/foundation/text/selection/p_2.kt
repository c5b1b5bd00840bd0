package androidx.compose.foundation.text.selection

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * A suspend block whose work [kind] picks; each kind serves one caller, which hands in [first]
 * and [second]. The continuation argument of the compiled form is unused (null).
 * Kind 16: the route map sets up its map (first is the RouteMapFragment).
 */
class p_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** The form with the target first: (target, continuation, kind). */
    constructor(target: Any?, continuation: Any?, kind: Int) : this(kind, target, null, continuation)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        16 -> RouteMapFragment.setupMap(first as RouteMapFragment)
        else -> throw IllegalStateException("Unknown p_2 kind $kind")
    }
}

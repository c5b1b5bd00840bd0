package l20

import app.tracking.TrackingData
import kotlin.coroutines.Continuation

/**
 * A three-argument suspend transform of a combined flow, chosen by [kind]; [arity] and
 * [completion] are the compiled lambda's.
 * - 1: the tracking data of a followed participant from its live passings, its GPS updates and
 *   whether its race has loaded: none (null) until the race has loaded.
 */
@Suppress("UNUSED_PARAMETER")
fun g0_2(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?, Any?) -> Any? =
    { passings, updates, loaded ->
        if (loaded != true) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            TrackingData(
                (passings as List<*>?).orEmpty() as List<Nothing>,
                (updates as List<*>?).orEmpty() as List<Nothing>,
            )
        }
    }

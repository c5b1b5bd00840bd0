package app.mapping

import app.dao.ApiResult
import app.tracking.TrackingState
import nu.veldezo.event_core.data.model.Race

/**
 * The value mappings of the live-tracking view model, picked by [kind]:
 * - 3: the selected participant id to the participant to show (null for none or -1);
 * - 4: the selected participant id to the participant whose race is shown (the race is looked up
 *   through the participant; null for none or -1);
 * - 5: (race, tracking state) to whether the tracking controls are shown: the race allows live
 *   tracking and a tracking state is known;
 * - 6: the outcome of the last tracking action (an [ApiResult]) to the message to show: the
 *   error's message, null when it succeeded or nothing ran yet.
 */
class TrackingMappers(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3, 4 -> (value as Long?)?.takeIf { it != -1L }
        5 -> {
            val pair = value as Pair<*, *>
            val race = pair.first as Race?
            val state = pair.second as TrackingState?
            race != null && race.trackingEnabled && state != null
        }
        6 -> {
            val result = value as ApiResult<*>?
            if (result == null || result.isSuccess) null else result.error?.message ?: ""
        }
        else -> throw IllegalArgumentException("Unknown tracking mapping kind $kind")
    }
}

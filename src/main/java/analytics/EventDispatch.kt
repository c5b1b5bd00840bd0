package analytics

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** A player analytics event handed to each listener; [kind] picks which (22: the player was released). */
class EventDispatch(@JvmField val kind: Int) {
    fun dispatch(listener: AnalyticsListener, eventTime: AnalyticsListener.EventTime) {
        when (kind) {
            22 -> listener.onPlayerReleased(eventTime)
            else -> throw IllegalArgumentException("Unknown analytics event $kind")
        }
    }
}

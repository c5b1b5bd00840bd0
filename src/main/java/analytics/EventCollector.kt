package analytics

import android.os.Looper
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Collects a player's analytics events for its [listeners]: [sendEvent] queues an event with the
 * time [currentEventTime] gives, and the listeners get the queued events when they are flushed.
 */
class EventCollector(looper: Looper, private val eventTimes: () -> AnalyticsListener.EventTime) {

    /** The listeners and the events queued for them. */
    class Listeners(private val set: ListenerSet<AnalyticsListener>) {
        fun add(listener: AnalyticsListener) = set.add(listener)

        fun remove(listener: AnalyticsListener) = set.remove(listener)

        fun queue(eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) = set.queueEvent(eventFlag, event)

        /** Hands the queued events to the listeners. */
        fun flush() = set.flushEvents()
    }

    @JvmField
    val listeners = Listeners(ListenerSet(looper, Clock.DEFAULT) { _, _ -> })

    /** The time of an event happening now, in the player's current media. */
    fun currentEventTime(): AnalyticsListener.EventTime = eventTimes()

    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: EventDispatch) {
        listeners.queue(eventFlag) { listener -> event.dispatch(listener, eventTime) }
    }
}

package bandwidth

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList

/** The video player's bandwidth meter: who hears its samples ([eventDispatcher]). */
class DefaultBandwidthMeter {
    @JvmField val eventDispatcher = BandwidthEventDispatcher()
}

/**
 * The listeners of bandwidth samples, each with the handler its events are posted to. The list
 * may be changed while it is walked.
 */
class BandwidthEventDispatcher {

    @JvmField val listeners = CopyOnWriteArrayList<HandlerAndListener>()

    /** Adds [eventListener] (once: an earlier entry of the same listener is dropped). */
    fun addListener(handler: Handler, eventListener: Any) {
        removeListener(eventListener)
        listeners.add(HandlerAndListener(handler, eventListener))
    }

    fun removeListener(eventListener: Any) {
        for (entry in listeners) {
            if (entry.eventListener === eventListener) {
                entry.released = true
                listeners.remove(entry)
            }
        }
    }
}

/** A listener of bandwidth samples and its handler; once [released] it hears nothing more. */
class HandlerAndListener(@JvmField val handler: Handler, @JvmField val eventListener: Any) {
    @JvmField var released: Boolean = false
}

package bandwidth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The video player's bandwidth meter. The player library's shared meter measures the transfers
 * and estimates the bitrate; this meter keeps who hears its samples ([eventDispatcher]), which the
 * library's meter keeps to itself.
 */
class DefaultBandwidthMeter(context: Context) : BandwidthMeter {

    private val meter = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.getSingletonInstance(context)

    @JvmField val eventDispatcher = BandwidthEventDispatcher()

    /** Hears the library meter's samples and passes them on, while anyone listens here. */
    private val forwarder = BandwidthMeter.EventListener { elapsedMs, bytesTransferred, bitrateEstimate ->
        eventDispatcher.bandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate)
    }

    private var forwarding = false

    override fun getBitrateEstimate(): Long = meter.bitrateEstimate

    override fun getTimeToFirstByteEstimateUs(): Long = meter.timeToFirstByteEstimateUs

    override fun getTransferListener(): TransferListener = meter.transferListener

    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.addListener(eventHandler, eventListener)
        synchronized(this) {
            if (!forwarding) {
                meter.addEventListener(Handler(eventHandler.looper ?: Looper.getMainLooper()), forwarder)
                forwarding = true
            }
        }
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
        synchronized(this) {
            if (forwarding && eventDispatcher.listeners.isEmpty()) {
                meter.removeEventListener(forwarder)
                forwarding = false
            }
        }
    }
}

/**
 * The listeners of bandwidth samples, each with the handler its events are posted to. The list
 * may be changed while it is walked.
 */
class BandwidthEventDispatcher {

    @JvmField val listeners = CopyOnWriteArrayList<HandlerAndListener>()

    /** Adds [eventListener] (once: an earlier entry of the same listener is dropped). */
    fun addListener(handler: Handler, eventListener: BandwidthMeter.EventListener) {
        removeListener(eventListener)
        listeners.add(HandlerAndListener(handler, eventListener))
    }

    fun removeListener(eventListener: BandwidthMeter.EventListener) {
        for (entry in listeners) {
            if (entry.eventListener === eventListener) {
                entry.released = true
                listeners.remove(entry)
            }
        }
    }

    /** Posts a sample to every listener, on its handler; a listener released meanwhile hears nothing. */
    fun bandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        for (entry in listeners) {
            if (!entry.released) {
                entry.handler.post {
                    if (!entry.released) entry.eventListener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate)
                }
            }
        }
    }
}

/** A listener of bandwidth samples and its handler; once [released] it hears nothing more. */
class HandlerAndListener(@JvmField val handler: Handler, @JvmField val eventListener: BandwidthMeter.EventListener) {
    @JvmField @Volatile var released: Boolean = false
}

package app.realtime

import io.github.jan.supabase.realtime.Realtime
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The realtime connection of a backend client ([realtime]) with the channels this app opened on
 * it by topic ([subscriptions], registered through [channelsById]) and the counter that makes
 * each channel id unique ([channelCounter]).
 */
class LiveConnection private constructor(@JvmField val realtime: Realtime) {

    @JvmField
    val channelCounter: AtomicInteger = AtomicInteger()

    @JvmField
    val channelsById: MutableMap<String, LiveChannel> = ConcurrentHashMap()

    /** The open channels by topic. */
    val subscriptions: Map<String, LiveChannel> get() = channelsById

    companion object {
        private val connections = WeakHashMap<Realtime, LiveConnection>()

        /** The connection of [realtime] (one for each realtime plugin, kept while it lives). */
        @JvmStatic
        fun of(realtime: Realtime): LiveConnection =
            synchronized(connections) { connections.getOrPut(realtime) { LiveConnection(realtime) } }
    }
}

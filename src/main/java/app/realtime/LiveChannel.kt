package app.realtime

import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel

/**
 * A channel of the realtime [connection] on [topic] ("realtime:" and the channel id), made with
 * the [broadcastOptions] and [presenceOptions] settings; [channel] is supabase-kt's channel.
 */
class LiveChannel(
    @JvmField val connection: LiveConnection,
    @JvmField val topic: String,
    broadcastOptions: BroadcastOptions,
    presenceOptions: PresenceOptions,
) {
    @JvmField
    val channel: RealtimeChannel = connection.realtime.channel(topic.removePrefix("realtime:")) {
        broadcast {
            acknowledgeBroadcasts = broadcastOptions.acknowledge
            receiveOwnBroadcasts = broadcastOptions.receiveOwn
        }
        presence {
            key = presenceOptions.key
        }
    }
}

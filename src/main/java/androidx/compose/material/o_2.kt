package androidx.compose.material

import app.realtime.LiveChannel
import app.realtime.LiveConnection

/**
 * A suspending two-argument action picked by [kind]; the continuation of the compiled form is
 * unused (null).
 * - 5: the collection of a realtime flow ended: the channel [second] is taken off the realtime
 *   connection [first] (unsubscribed and removed), whatever the cause.
 */
class o_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            5 -> {
                val connection = first as LiveConnection
                val channel = second as LiveChannel
                connection.channelsById.remove(channel.topic, channel)
                connection.realtime.removeChannel(channel.channel)
            }
            else -> throw IllegalArgumentException("o_2 has no action for kind $kind")
        }
    }
}

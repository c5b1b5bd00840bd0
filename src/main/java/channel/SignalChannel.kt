package channel

import kotlinx.coroutines.channels.SendChannel

/** A channel that is sent a signal (Unit) when work is due. */
class SignalChannel(private val channel: SendChannel<Unit>) {
    /** Sends [signal] when the channel takes it now; a full channel already has one pending. */
    fun offer(signal: Unit): Boolean = channel.trySend(signal).isSuccess
}

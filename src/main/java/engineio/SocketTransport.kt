package engineio

import io.socket.emitter.Emitter

/** A transport of the realtime connection: its state, whether it can be written to, and its events. */
abstract class SocketTransport : Emitter() {
    /** The transport's state (opening, open, paused, closed). */
    var readyState: Any? = null
    var writable: Boolean = false
}

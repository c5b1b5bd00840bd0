package connection

import okhttp3.internal.http2.ErrorCode
import java.io.IOException

/** An HTTP/2 connection as its keep-alive pings see it: its frame [writer] and how to close it. */
interface Http2Session {
    val writer: PingWriter

    /** Closes the connection with the given error codes; [cause] is why. */
    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?)

    /** Writes ping frames. */
    interface PingWriter {
        @Throws(IOException::class)
        fun writePing(ack: Int, payload1: Int, payload2: Boolean)
    }
}

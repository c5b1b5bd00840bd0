package app.net.ssl

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import javax.net.ssl.SSLSocket

/**
 * A socket platform that uses the TLS API that Android itself offers from API 29
 * ([SSLSockets] and the socket's SSL parameters), without reflection.
 */
@SuppressLint("NewApi")
class PlainPlatform : SocketPlatform {

    override fun matches(socket: SSLSocket): Boolean = isSupported && SSLSockets.isSupportedSocket(socket)

    override fun isSupported(): Boolean = Companion.isSupported

    override fun getProtocol(socket: SSLSocket): String? {
        val protocol = try {
            socket.applicationProtocol
        } catch (e: UnsupportedOperationException) {
            null
        }
        // An empty name means no protocol was negotiated.
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override fun configure(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        SSLSockets.setUseSessionTickets(socket, true)
        val parameters = socket.sslParameters
        parameters.applicationProtocols = BasePlatform.alpnNames(protocols).toTypedArray()
        socket.sslParameters = parameters
    }

    companion object {
        /** Whether the platform API is there (Android 10 and later). */
        @JvmField
        val isSupported: Boolean = Build.VERSION.SDK_INT >= 29
    }
}

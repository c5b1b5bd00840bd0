package app.net.ssl

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.net.ssl.SSLSocket

/**
 * A socket platform that reaches the TLS extensions (session tickets, SNI host name, ALPN) of one
 * SSL socket class through reflection. Looking the methods up fails with [NoSuchMethodException]
 * when [socketClass] lacks one of the required ones.
 */
open class BasePlatform(private val socketClass: Class<*>) : SocketPlatform {

    private val setUseSessionTickets: Method =
        socketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
    private val setHostname: Method = socketClass.getMethod("setHostname", String::class.java)
    private val getAlpnSelectedProtocol: Method = socketClass.getMethod("getAlpnSelectedProtocol")
    private val setAlpnProtocols: Method = socketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

    override fun matches(socket: SSLSocket): Boolean = socketClass.isInstance(socket)

    override fun isSupported(): Boolean = true

    override fun getProtocol(socket: SSLSocket): String? {
        if (!matches(socket)) return null
        return try {
            val bytes = getAlpnSelectedProtocol.invoke(socket) as ByteArray?
            bytes?.toString(Charsets.UTF_8)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        } catch (e: InvocationTargetException) {
            // The socket was closed or the handshake did not negotiate a protocol.
            val cause = e.cause
            if (cause is NullPointerException && cause.message == "ssl == null") null else throw AssertionError(e)
        }
    }

    override fun configure(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (!matches(socket)) return
        try {
            setUseSessionTickets.invoke(socket, true)
            if (hostname != null) {
                setHostname.invoke(socket, hostname)
            }
            setAlpnProtocols.invoke(socket, alpnBytes(protocols))
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        } catch (e: InvocationTargetException) {
            throw AssertionError(e)
        }
    }

    companion object {
        /** The ALPN names of [protocols] (HTTP/1.0 has none), each prefixed by its length. */
        @JvmStatic
        fun alpnBytes(protocols: List<*>): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            for (name in alpnNames(protocols)) {
                val bytes = name.toByteArray(Charsets.US_ASCII)
                out.write(bytes.size)
                out.write(bytes)
            }
            return out.toByteArray()
        }

        /** The protocol names to offer over ALPN, without HTTP/1.0. */
        @JvmStatic
        fun alpnNames(protocols: List<*>): List<String> =
            protocols.mapNotNull { it?.toString() }.filter { it != "http/1.0" }
    }
}

/*
 * Sets up Conscrypt TLS sockets through Conscrypt's own API. Each call first checks that the
 * socket is Conscrypt's, and other sockets are skipped or give null. configure turns on session
 * tickets, sets the host name when one is given, and offers the ALPN names without HTTP/1.0.
 * Whether Conscrypt is supported is decided once, in the companion.
 */
package app.net.ssl

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** A socket platform for Conscrypt's SSL sockets, using Conscrypt's own API. */
class ConscryptPlatform : SocketPlatform {

    override fun matches(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun isSupported(): Boolean = Companion.isSupported

    override fun getProtocol(socket: SSLSocket): String? =
        if (matches(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configure(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (!matches(socket)) return
        Conscrypt.setUseSessionTickets(socket, true)
        if (hostname != null) {
            Conscrypt.setHostname(socket, hostname)
        }
        Conscrypt.setApplicationProtocols(socket, BasePlatform.alpnNames(protocols).toTypedArray())
    }

    companion object {
        /** Whether Conscrypt's classes are present. */
        @JvmField
        val isSupported: Boolean = try {
            // The class is looked up without being initialized, so a missing Conscrypt ends in the
            // catches below (false) before any Conscrypt call is made.
            Class.forName("org.conscrypt.Conscrypt\$Version", false, ConscryptPlatform::class.java.classLoader)
            Conscrypt.isAvailable()
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
    }
}

/*
 * Chooses the Conscrypt-based platform for sockets that Conscrypt recognizes, building a new
 * ConscryptPlatform on each create call.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean matches(SSLSocket socket) {
        // The support flag is tested first, so Conscrypt.isConscrypt runs only when
        // ConscryptPlatform reports support.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketPlatform create(SSLSocket socket) {
        return new ConscryptPlatform();
    }
}

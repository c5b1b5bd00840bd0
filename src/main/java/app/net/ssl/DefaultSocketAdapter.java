/*
 * Adapter whose create call builds a new PlainPlatform each time; the socket argument is not
 * consulted.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

public final class DefaultSocketAdapter implements SocketAdapter {

    @Override
    public final boolean matches(SSLSocket socket) {
        boolean supported = PlainPlatform.isSupported;
        return false;
    }

    @Override
    public final SocketPlatform create(SSLSocket socket) {
        return new PlainPlatform();
    }
}

/*
 * Pairs a socket test, matches, with a factory that builds the corresponding SocketPlatform.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matches(SSLSocket socket);

    SocketPlatform create(SSLSocket socket) throws NoSuchMethodException;
}

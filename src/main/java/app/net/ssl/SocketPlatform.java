/*
 * Contract for a TLS socket backend: it reports support and whether a socket matches, configures a
 * socket for a hostname and protocol list, and reads back a protocol.
 */
package app.net.ssl;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform {
    boolean matches(SSLSocket socket);

    boolean isSupported();

    String getProtocol(SSLSocket socket) throws NoSuchMethodException;

    void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}

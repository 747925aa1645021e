package websocket;

import java.net.URI;

/**
 * Makes sockets; a timeout of 0 waits for the opening handshake without limit. The system property
 * "signalling.url" (set by the signalling stand-in, stubs/standin/CallSignallingServer) replaces
 * the gateway's address.
 */
public final class WebSocketCreator {

    public final WebSocketClient createSocket(URI uri, int timeout) {
        String override = System.getProperty("signalling.url");
        return new WebSocketClient(override != null ? URI.create(override) : uri, timeout);
    }
}

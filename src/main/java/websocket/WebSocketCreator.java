package websocket;

import java.net.URI;

/** Makes sockets; a timeout of 0 waits for the opening handshake without limit. */
public final class WebSocketCreator {

    public final WebSocketClient createSocket(URI uri, int timeout) {
        return new WebSocketClient(uri, timeout);
    }
}

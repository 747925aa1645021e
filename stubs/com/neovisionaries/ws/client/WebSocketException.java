// Stands in for nv-websocket-client's WebSocketException (not served): the failure of a
// WebSocket opening handshake.
package com.neovisionaries.ws.client;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}

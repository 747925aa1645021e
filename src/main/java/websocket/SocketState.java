package websocket;

/** States of a signalling socket, in the order they are passed through. */
public enum SocketState {
    CREATED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}

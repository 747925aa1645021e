package websocket;

/** Receives a socket's events; every method does nothing unless overridden. */
public abstract class WebSocketListener {

    public void onStateChanged(SocketState state) {
    }

    public void onConnected(WebSocketClient socket) {
    }

    public void onOpened() {
    }

    public void onMessage(String message) {
    }

    public void onClosed(OutgoingFrame closeFrame) {
    }

    /** Hands a received frame to the matching callback: text to onMessage, close to onClosed. */
    public void send(OutgoingFrame frame) {
        if (frame.opcode == 1) {
            onMessage(frame.getPayloadText());
        } else if (frame.opcode == 8) {
            onClosed(frame);
        }
    }
}

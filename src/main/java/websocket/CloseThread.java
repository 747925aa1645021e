package websocket;

/** Finishes a socket that was closed before it ever connected: it goes to CLOSED at once. */
public final class CloseThread extends Thread {
    public final WebSocketClient socket;

    public CloseThread(WebSocketClient socket) {
        super("WebSocketCloseThread");
        this.socket = socket;
    }

    /** Moves the socket to CLOSING before the thread starts, so no connect begins meanwhile. */
    public final void notifyCreated() {
        synchronized (socket.stateHolder) {
            socket.stateHolder.changeToClosing(3);
        }
    }

    @Override
    public void run() {
        socket.finish(OutgoingFrame.createClose(1000, null));
    }
}

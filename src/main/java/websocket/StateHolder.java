package websocket;

/** The socket's state; callers lock on this holder to read and change it together. */
public final class StateHolder {
    public SocketState state = SocketState.CREATED;
    /** 0 none, 1 closing started by the server, 2 by the client, 3 by this side on request. */
    public int closeInitiator;

    public final void changeToClosing(int initiator) {
        this.state = SocketState.CLOSING;
        if (this.closeInitiator == 0) {
            this.closeInitiator = initiator;
        }
    }
}

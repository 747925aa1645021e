package support;

import java.util.ArrayList;
import java.util.List;

import websocket.OutgoingFrame;
import websocket.SocketState;
import websocket.WebSocketClient;
import websocket.WebSocketListener;

/**
 * A socket's listeners. Callers lock on listeners to change them and set changed; every event is
 * delivered to a copy taken under that lock.
 */
public final class WebSocketSet {
    public final List<WebSocketListener> listeners = new ArrayList<>();
    public boolean changed;

    private List<WebSocketListener> copy() {
        synchronized (listeners) {
            changed = false;
            return new ArrayList<>(listeners);
        }
    }

    public final void notifyStateChanged(SocketState state) {
        for (WebSocketListener listener : copy()) {
            listener.onStateChanged(state);
        }
    }

    public final void notifyConnected(WebSocketClient socket) {
        for (WebSocketListener listener : copy()) {
            listener.onConnected(socket);
            listener.onOpened();
        }
    }

    public final void notifyFrame(OutgoingFrame frame) {
        for (WebSocketListener listener : copy()) {
            listener.send(frame);
        }
    }
}

package websocket;

import java.util.ArrayDeque;

/**
 * Sends queued frames in order on its own thread: text frames as messages, a close frame as the
 * close handshake. It stops once stopRequested is set and the queue is empty.
 */
public final class WebSocketWriter extends Thread {
    public final WebSocketClient socket;
    public final ArrayDeque<OutgoingFrame> queue = new ArrayDeque<>();
    public boolean stopRequested;

    public WebSocketWriter(WebSocketClient socket) {
        super("WebSocketWritingThread");
        this.socket = socket;
        setDaemon(true);
    }

    public final synchronized void queue(OutgoingFrame frame) {
        queue.add(frame);
        notifyAll();
    }

    @Override
    public void run() {
        while (true) {
            OutgoingFrame frame;
            synchronized (this) {
                while (queue.isEmpty() && !stopRequested) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (queue.isEmpty()) {
                    return;
                }
                frame = queue.poll();
            }
            socket.write(frame);
        }
    }
}

package websocket;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Lives while the socket reads: it ends when the socket is finished or it is interrupted. Once
 * stop is requested, scheduleClose drops the connection after closeDelay ms unless the server's
 * close arrived first.
 */
public final class ReaderThread extends Thread {
    public final WebSocketClient socket;
    public boolean stopRequested;
    public long closeDelay;

    public ReaderThread(WebSocketClient socket) {
        super("WebSocketReadingThread");
        this.socket = socket;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            socket.finished.await();
        } catch (InterruptedException ignored) {
            // stop requested
        }
    }

    public final void scheduleClose() {
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                socket.cancel();
            }
        }, closeDelay);
    }
}

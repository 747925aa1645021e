package websocket;

/** How often the socket pings the server, in milliseconds; 0 sends no pings. */
public final class PingSender {
    public long interval;

    public final void setInterval(long interval) {
        this.interval = Math.max(0L, interval);
    }
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A data channel of a peer connection. It opens when created; what is sent is kept in
 * {@link #sent} (no transport carries it).
 */
public class DataChannel {
    /** Creation options. */
    public static class Init {
        public boolean ordered = true;
        public int id = -1;
    }

    /** A message: its bytes and whether they are binary. */
    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    /** Channel states. */
    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    /** Receives state changes and messages. */
    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public final List<Buffer> sent = new ArrayList<>();
    private final String label;
    private State state = State.OPEN;
    private Observer observer;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    public State state() {
        return state;
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        sent.add(buffer);
        return true;
    }

    public void close() {
        state = State.CLOSED;
        if (observer != null) {
            observer.onStateChange();
        }
    }

    public void dispose() {
    }
}

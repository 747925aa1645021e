package websocket;

import java.nio.charset.StandardCharsets;

/**
 * One WebSocket frame: fin flag, opcode (1 text, 8 close, 9 ping, 10 pong) and payload. A close
 * frame's payload is the two-byte code followed by the UTF-8 reason.
 */
public final class OutgoingFrame {
    public boolean fin;
    public int opcode;
    public byte[] payload;

    public final OutgoingFrame setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    /** Puts the close code and reason into this frame's payload. */
    public final OutgoingFrame buildClose(int code, String reason) {
        byte[] text = reason == null ? new byte[0] : RandomSources.toUtf8Bytes(reason);
        byte[] bytes = new byte[2 + text.length];
        bytes[0] = (byte) (code >> 8);
        bytes[1] = (byte) code;
        System.arraycopy(text, 0, bytes, 2, text.length);
        return setPayload(bytes);
    }

    public static OutgoingFrame createClose(int code, String reason) {
        OutgoingFrame frame = new OutgoingFrame();
        frame.fin = true;
        frame.opcode = 8;
        return frame.buildClose(code, reason);
    }

    /** The close code, or 1005 (no status) when the frame carries none. */
    public final int getCode() {
        if (payload == null || payload.length < 2) {
            return 1005;
        }
        return ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
    }

    public final String getReason() {
        if (payload == null || payload.length <= 2) {
            return null;
        }
        return new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8);
    }

    public final String getPayloadText() {
        return payload == null ? null : new String(payload, StandardCharsets.UTF_8);
    }
}

package websocket;

import java.nio.charset.StandardCharsets;

/** Byte helpers of the WebSocket client. */
public final class RandomSources {
    private RandomSources() {
    }

    public static byte[] toUtf8Bytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}

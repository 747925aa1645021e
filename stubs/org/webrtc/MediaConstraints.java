/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Key/value constraints of a source or of an offer. */
public class MediaConstraints {
    /** One constraint. */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A sender's encoding parameters. */
public class RtpParameters {
    /** One encoding of the sent stream. */
    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Double scaleResolutionDownBy;
        public Integer minBitrateBps;
        public int networkPriority;
        public double bitratePriority = 1.0;
    }

    public final List<Encoding> encodings = new ArrayList<>();
}

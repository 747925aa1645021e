/*
 * Holds one stats sample for the connection as a whole and renders it as key/value text.
 */
package webrtc.stats;

import java.util.HashMap;

public final class ConnectionStats {
    public long bytesSent;
    public long bytesReceived;
    public Long currentRoundTripTime;
    public long availableOutgoingBitrate;

    public Double mos;
    /**
     * Stamped when the object is built, not when its values are filled in.
     */
    public long timestamp = System.currentTimeMillis();
    public final boolean isVideo;

    public ConnectionStats(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public final String toString() {
        // HashMap keeps no insertion order, so the keys can appear in any order in the text.
        HashMap map = new HashMap();
        map.put("bytesSent", bytesSent);
        map.put("bytesReceived", bytesReceived);
        map.put("currentRoundTripTime", currentRoundTripTime);
        map.put("availableOutgoingBitrate", availableOutgoingBitrate);
        map.put("mos", mos);
        map.put("timestamp", timestamp);
        map.put("isVideo", isVideo);
        return map.toString();
    }
}

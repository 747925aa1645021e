/*
 * Base for the per-stream counters of media received. StatsParser fills them from inbound-rtp and
 * track entries, and StatsDiff subtracts them interval by interval.
 */
package webrtc.stats;

public abstract class RemoteMediaStats {
    public long bytesReceived;
    public final String id;
    public long packetsReceived;
    public String trackId;
    public String codec;
    /**
     * An int, unlike the other counters; StatsParser reads it as Integer.
     */
    public int packetsLost;
    /**
     * In seconds, as reported; StatsParser fills it only from track entries.
     */
    public double jitterBufferDelay;
    public long jitterBufferEmittedCount;
    /**
     * Holds jitterBufferDelay (seconds) / jitterBufferEmittedCount in milliseconds, truncated
     * toward zero, and 0 when the count is 0.
     */
    public long averageJitterBufferDelay;

    public RemoteMediaStats(String id) {
        this.id = id;
    }

    /**
     * Decides the RemoteVideoStats or RemoteAudioStats cast in StatsDiff and StatsReport.
     */
    public abstract boolean isVideo();

    /**
     * Lists only the fields of this class; a null trackId or codec shows as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.b_2.f("RemoteMediaStats{category='remote', id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", trackId='");
        sb.append(this.trackId);
        sb.append('\'');
        sb.append(", codec='");
        sb.append(this.codec);
        sb.append('\'');
        sb.append(", packetsReceived=");
        sb.append(this.packetsReceived);
        sb.append(", bytesReceived=");
        sb.append(this.bytesReceived);
        sb.append(", packetsLost=");
        sb.append(this.packetsLost);
        sb.append(", jitterBufferDelay=");
        sb.append(this.jitterBufferDelay);
        sb.append(", jitterBufferEmittedCount=");
        sb.append(this.jitterBufferEmittedCount);
        sb.append(", averageJitterBufferDelay=");
        sb.append(this.averageJitterBufferDelay);
        sb.append('}');
        return sb.toString();
    }
}

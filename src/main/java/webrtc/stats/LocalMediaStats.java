/*
 * Base for the per-stream counters of media sent. Subclasses report whether they hold audio or
 * video, and StatsDiff and StatsReport cast to LocalAudioStats or LocalVideoStats on that answer.
 */
package webrtc.stats;

public abstract class LocalMediaStats {
    public long bytesSent;
    /**
     * Used as the key in StatsParser's and StatsDiff's local maps.
     */
    public final String id;
    public long packetsSent;
    public String trackId;
    public String codec;
    public long retransmittedPacketsSent;
    public long retransmittedBytesSent;

    public LocalMediaStats(String id) {
        this.id = id;
    }

    /**
     * True selects the LocalVideoStats cast and the video-only fields when reports are diffed.
     */
    public abstract boolean isVideo();

    /**
     * A null trackId or codec appears as null inside the quotes.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.f("LocalMediaStats{category='local', id='");
        stringBuilder.append(this.id);
        stringBuilder.append('\'');
        stringBuilder.append(", trackId='");
        stringBuilder.append(this.trackId);
        stringBuilder.append('\'');
        stringBuilder.append(", codec='");
        stringBuilder.append(this.codec);
        stringBuilder.append('\'');
        stringBuilder.append(", packetsSent=");
        stringBuilder.append(this.packetsSent);
        stringBuilder.append(", bytesSent=");
        stringBuilder.append(this.bytesSent);
        stringBuilder.append(", retransmittedPacketsSent=");
        stringBuilder.append(this.retransmittedPacketsSent);
        stringBuilder.append(", retransmittedBytesSent=");
        stringBuilder.append(this.retransmittedBytesSent);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

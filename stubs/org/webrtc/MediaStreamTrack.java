/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** A media track: an id and an enabled flag. */
public class MediaStreamTrack {
    /** Audio or video. */
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private boolean enabled = true;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public void dispose() {
    }

    /** "audio" for audio tracks, "video" for video tracks. */
    public String kind() {
        return this instanceof VideoTrack ? "video" : "audio";
    }
}

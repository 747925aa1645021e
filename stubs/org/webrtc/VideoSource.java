/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** A video source fed by a capturer. */
public class VideoSource extends MediaSource {
    private final boolean isScreencast;

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() { };
    }
}

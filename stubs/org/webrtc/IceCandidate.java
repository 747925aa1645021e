/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** An ICE candidate line of a media section. */
public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** A sender/receiver pair of one media section. */
public class RtpTransceiver {
    /** The direction media flows in. */
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED }

    private final RtpSender sender;
    private final MediaStreamTrack.MediaType mediaType;
    private RtpTransceiverDirection direction;

    public RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpSender sender, RtpTransceiverDirection direction) {
        this.mediaType = mediaType;
        this.sender = sender;
        this.direction = direction;
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    /** What this section receives: a track of the section's kind. */
    public RtpReceiver getReceiver() {
        if (receiver == null) {
            receiver = new RtpReceiver(mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                    ? new VideoTrack("remote-" + mid) : new AudioTrack("remote-" + mid));
        }
        return receiver;
    }

    private RtpReceiver receiver;

    public RtpSender getSender() {
        return sender;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    /** The media section's id: its index among the connection's transceivers, once negotiated. */
    public String mid;

    public String getMid() {
        return mid;
    }

    public boolean setDirection(RtpTransceiverDirection direction) {
        this.direction = direction;
        return true;
    }
}

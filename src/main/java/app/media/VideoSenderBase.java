/*
 * Shared state and sending steps for the camera and screen-share senders. Subclasses fill
 * mediaStream and videoSource, callers supply sendState, and startSending, getRtcVideoTrack and
 * updateEnabled all act on the stream's first video track.
 */
package app.media;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

import gq.MediaState;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public abstract class VideoSenderBase {
    public final PeerConnectionFactory factory;
    public PeerConnection peerConnection;
    public final Context context;

    public VideoSource videoSource;
    public MediaStream mediaStream;

    public MediaState sendState;

    public VideoSenderBase(final PeerConnectionFactory factory, final PeerConnection peerConnection, final Context context) {
        this.factory = factory;
        this.peerConnection = peerConnection;
        this.context = context;
    }

    public final void startSending() {
        VideoTrack videoTrack = mediaStream.videoTracks.get(0);
        // The transceiver is kept in sendState, where the subclasses' release looks for it;
        // SEND_ONLY stops this transceiver from receiving video.
        sendState.transceiver = peerConnection.addTransceiver(videoTrack);
        sendState.transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY);
    }

    public final RTCVideoTrack getRtcVideoTrack() {
        VideoTrack vt = mediaStream.videoTracks.get(0);
        return vt != null ? new RTCVideoTrack(vt) : null;
    }

    public final void updateEnabled() {
        // release calls this after setting enabled to false, so the track is disabled before it is
        // removed.
        mediaStream.videoTracks.get(0).setEnabled(sendState.enabled);
    }

}

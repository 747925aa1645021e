/*
 * Controls one outgoing audio track on a peer connection. The caller fills mediaStream and
 * sendState. attachTrack puts the stream's first audio track on the transceiver's sender,
 * updateEnabled copies sendState.enabled onto that track, and release detaches the track and
 * clears the state.
 */
package app.media;

import gq.MediaState;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;

public final class AudioSender {
    public PeerConnection peerConnection;
    public MediaStream mediaStream;
    public MediaState sendState;

    public AudioSender(final PeerConnection peerConnection, final PeerConnectionFactory factory) {
        this.peerConnection = peerConnection;
    }

    public final void release() {
        // Cleared first, so the updateEnabled call below turns the track off before it is
        // detached.
        sendState.enabled = false;
        RtpTransceiver transceiver = sendState.transceiver;
        if (transceiver != null) {
            final RtpSender sender = transceiver.getSender();
            peerConnection.removeTrack(sender);
            updateEnabled();
            // Leaves the sender without a track, and INACTIVE then stops the transceiver from
            // sending.
            sender.setTrack(null, true);
            transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
        }
        sendState.transceiver = null;

        sendState = null;
        mediaStream = null;
    }


    public final void updateEnabled() {
        mediaStream.audioTracks.get(0).setEnabled(sendState.enabled);
    }

    public final void attachTrack() {
        final AudioTrack audio = mediaStream.audioTracks.get(0);
        // With takeOwnership false, the sender does not dispose the track, which stays with
        // mediaStream.
        sendState.transceiver.getSender().setTrack(audio, /* takeOwnership= */false);
    }
}

/*
 * Screen-share counterpart of the camera sender. release tears down the sending side and
 * releaseCapturer frees the capture resources. screenCapturer and surfaceTextureHelper are public
 * fields that this class never assigns, so the code that starts screen capture must set them.
 */
package app.media;

import android.content.Context;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;

public final class ScreenShareSender extends VideoSenderBase {

    public ScreenCapturerAndroid screenCapturer;
    public SurfaceTextureHelper surfaceTextureHelper;

    public ScreenShareSender(final PeerConnectionFactory factory, final PeerConnection peerConnection, final Context context) {
        super(factory, peerConnection, context);
    }

    public final void release() {
        // Disabled first, so updateEnabled mutes the track before it is removed and the
        // transceiver is set INACTIVE. mediaStream must be non-null, because it is disposed
        // without a check.
        sendState.enabled = false;
        RtpTransceiver transceiver = sendState.transceiver;
        if (transceiver != null) {
            final RtpSender sender = transceiver.getSender();
            peerConnection.removeTrack(sender);
            updateEnabled();
            sender.setTrack(null, true);
            transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
        }
        mediaStream.dispose();
        sendState.transceiver = null;
        sendState = null;
        mediaStream = null;
    }

    public final void releaseCapturer() {
        // Each resource is checked and then set to null, so a second call, or a call before
        // capture started, does nothing.
        if (screenCapturer != null) {
            screenCapturer.stopCapture();
            screenCapturer.dispose();
            screenCapturer = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
    }

}

/*
 * Produces local camera video for a peer connection. startCamera builds a video source, picks a
 * capturer by facing, and puts a track for that source into a fresh local stream. startCapture
 * then binds the capturer to the source and starts it, so it must run after startCamera. release
 * tears down the sending side and the stream, while releaseCapturer stops capture and frees the
 * capturer, texture helper and source.
 */
package app.media;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.options.VideoOptions;

import gq.CameraConfig;

import webrtc.EglContexts;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoTrack;

/**
 * Manages camera video track lifecycle: creates the capturer and local media stream, starts and stops capture.
 */
public final class CameraSender extends VideoSenderBase {
    public CameraVideoCapturer cameraCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;

    public CameraSender(final PeerConnectionFactory factory, final PeerConnection peerConnection, final Context context) {
        super(factory, peerConnection, context);
    }

    public final void startCamera(final VideoOptions.CameraOrientation cameraOrientation) {
        videoSource = factory.createVideoSource(false);

        VideoCapturer vc;
        if (cameraOrientation != null) {
            // An explicit orientation wins: FRONT asks for a front-facing camera and any other
            // value for a back-facing one. For example, BACK on a device with only a front camera
            // gives null here, so the default lookup runs instead.
            boolean isFront = VideoOptions.CameraOrientation.FRONT.equals(cameraOrientation);
            vc = createCapturer(isFront);
            if (vc == null) {
                vc = createDefaultCapturer();
            }
        } else {
            vc = createDefaultCapturer();
        }

        // Stays null when no camera of either facing exists; capturers from Camera1Enumerator are
        // CameraVideoCapturer, so the cast holds otherwise.
        cameraCapturer = (CameraVideoCapturer) vc;
        final VideoTrack localVideoTrack = factory.createVideoTrack("ACMEMEDIAv0", videoSource);

        // A stream left from an earlier call is disposed, so only the new track is kept.
        if (mediaStream != null) {
            mediaStream.dispose();
            mediaStream = null;
        }
        mediaStream = factory.createLocalMediaStream("ACMEMEDIA");
        mediaStream.addTrack(localVideoTrack);
    }

    public final VideoCapturer createDefaultCapturer() {
        // Tries the facing set in CameraConfig first, then the opposite one.
        final boolean desiredFront = VideoOptions.CameraOrientation.FRONT.equals(CameraConfig.orientation);
        VideoCapturer capturer = createCapturer(desiredFront);
        if (capturer != null) {
            return capturer;
        }
        return createCapturer(!desiredFront);
    }

    public final VideoCapturer createCapturer(final boolean wantFront) {
        // Capturing to texture matches the SurfaceTextureHelper that startCapture supplies.
        final CameraEnumerator enumerator = new Camera1Enumerator(/* captureToTexture= */true);
        for (String deviceName : enumerator.getDeviceNames()) {
            // Returns the first device with the wanted facing, in enumerator order, with no event
            // handler, or null when none match.
            if (enumerator.isFrontFacing(deviceName) == wantFront) {
                return enumerator.createCapturer(deviceName, null);
            }
        }
        return null;
    }

    public final void release() {
        sendState.enabled = false;
        RtpTransceiver transceiver = sendState.transceiver;
        if (transceiver != null) {
            final RtpSender sender = transceiver.getSender();
            peerConnection.removeTrack(sender);
            updateEnabled();
            sender.setTrack(null, true);
            transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
        }
        // Needs the stream that startCamera created; disposing the stream also frees its video
        // track.
        mediaStream.dispose();
        sendState.transceiver = null;
        sendState = null;
        mediaStream = null;
    }

    public final void startCapture() {
        // Disposes any helper from an earlier call, so its capture thread is not left running.
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
        }
        surfaceTextureHelper = SurfaceTextureHelper.create("VideoCaptureThread", EglContexts.getEglBaseContext());
        // Needs cameraCapturer and videoSource from startCamera; frames are delivered to the
        // source's capturer observer.
        cameraCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
        cameraCapturer.startCapture(640, 480, 30);

    }

    public final void releaseCapturer() {
        if (cameraCapturer != null) {
            // Capture stops before disposal. Each part is nulled afterwards, so a repeated call
            // skips what is already gone.
            cameraCapturer.stopCapture();
            cameraCapturer.dispose();
            cameraCapturer = null;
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

package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.event.listener.RemoteNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.WebrtcCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.CallOptions;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;
import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;

/**
 * Adds video, screen share, a data channel and remote network quality to Call. Only one remote
 * camera track and one remote screen share track are exposed, unlike the remoteVideos map of
 * RoomCall.
 */
public interface WebrtcCall extends Call {

    /**
     * Starts or stops sending camera video.
     * @param hasVideo true to start, false to stop sending camera video
     * @throws ActionFailedException if the action fails.
     */
    void cameraVideo(boolean hasVideo) throws ActionFailedException;

    /**
     * @param cameraOrientation One of {@link com.brarotro.webrtc.sdk.api.options.VideoOptions.CameraOrientation}
     */
    void cameraOrientation(VideoOptions.CameraOrientation cameraOrientation);

    /**
     * @return current video orientation.
     */
    VideoOptions.CameraOrientation cameraOrientation();

    /**
     * @return true if currently sending camera video, false otherwise
     */
    boolean hasCameraVideo();

    /**
     * Starts sending screen share.
     * @param screenCapturer screen capturer to share from
     * @throws ActionFailedException if the action fails.
     */
    void startScreenShare(ScreenCapturer screenCapturer) throws ActionFailedException;

    /**
     * Pair with startScreenShare; throws ActionFailedException on failure.
     */
    void stopScreenShare() throws ActionFailedException;

    /**
     * @return true if currently sending screen share, false otherwise
     */
    boolean hasScreenShare();

    /**
     * @return the local camera track
     */
    RTCVideoTrack localCameraTrack();

    /**
     * @return the local screen share track
     */
    RTCVideoTrack localScreenShareTrack();

    /**
     * @return the remote camera track
     */
    RTCVideoTrack remoteCameraTrack();

    /**
     * @return the remote screen share track
     */
    RTCVideoTrack remoteScreenShareTrack();

    /**
     * Pauses receiving remote video on this device.
     */
    void pauseIncomingVideo();
    /**
     * Pair with pauseIncomingVideo.
     */
    void resumeIncomingVideo();

    /**
     * @return true if remote has camera video
     */
    boolean hasRemoteCameraVideo();

    /**
     * @return true if remote has screen share
     */
    boolean hasRemoteScreenShare();
    /**
     * Returns a data channel through which messages go without a destination or to one Endpoint.
     */
    DataChannel dataChannel();

    /**
     * Typed to WebrtcCallEventListener.
     */
    WebrtcCallEventListener getEventListener();
    void setEventListener(WebrtcCallEventListener listener);

    /**
     * @param remoteNetworkQualityEventListener {@link RemoteNetworkQualityEventListener}
     */
    void setRemoteNetworkQualityEventListener(RemoteNetworkQualityEventListener remoteNetworkQualityEventListener);

    /**
     * @return current remote network quality listener
     */
    RemoteNetworkQualityEventListener getRemoteNetworkQualityEventListener();

    /**
     * @return Options object used when creating this call
     */
    @Override CallOptions options();

    /**
     * Hangs up the call.
     */
    @Override
    void hangup();
    /**
     * Returns the narrower WebrtcCallOptions, while options() stays typed as CallOptions.
     */
    WebrtcCallOptions webrtcCallOptions();
}

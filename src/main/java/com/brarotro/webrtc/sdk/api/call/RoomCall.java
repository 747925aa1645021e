package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.RoomCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.RoomCallOptions;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Not a subtype of Call. It uses leave() instead of hangup() and joinTime/leaveTime instead of
 * startTime/endTime, and it is tracked by getActiveRoomCall.
 */
public interface RoomCall {

    /**
     * @return Unique id of the room call.
     */
    String id();

    /**
     * @return the room name
     */
    String name();

    /**
     * @return Join time of the room call.
     */
    Date joinTime();

    /**
     * @return Leave time of the room call.
     */
    Date leaveTime();

    /**
     * Declared without a unit; joinTime and leaveTime are exposed separately.
     */
    int duration();

    /**
     * Uses the same CallStatus type as the other call interfaces.
     */
    CallStatus status();

    /**
     * Leaves the room call.
     */
    void leave();

    /**
     * Current mute state, as set by mute(boolean).
     */
    boolean muted();

    /**
     * mute/un-mute the call.
     * @param mute true to mute, false to un-mute.
     * @throws ActionFailedException if the action fails.
     */
    void mute(boolean mute) throws ActionFailedException;

    /**
     * send DTMF.
     * @param dtmf characters to send.
     * @throws ActionFailedException if the action fails.
     */
    void sendDTMF(String dtmf) throws ActionFailedException;

    /**
     * @return current room call listener.
     */
    RoomCallEventListener getEventListener();

    /**
     * set new event listener
     * @param listener listener object.
     */
    void setEventListener(RoomCallEventListener listener);

    /**
     * get custom data of room call.
     * @return map of custom data.
     */
    Map<String, String> customData();
    /**
     * Returns the room participants as a list of Participant values.
     */
    List<Participant> participants();

    /**
     * Starts or stops sending camera video.
     * @param hasVideo true to start, false to stop sending camera video
     * @throws ActionFailedException if the action fails.
     */
    void cameraVideo(boolean hasVideo) throws ActionFailedException;

    /**
     * @return true if currently sending camera video, false otherwise
     */
    boolean hasCameraVideo();

    /**
     * @param cameraOrientation One of {@link com.brarotro.webrtc.sdk.api.options.VideoOptions.CameraOrientation}
     */
    void cameraOrientation(VideoOptions.CameraOrientation cameraOrientation);

    /**
     * @return current video orientation.
     */
    VideoOptions.CameraOrientation cameraOrientation();

    /**
     * @return return the local camera track
     */
    RTCVideoTrack localCameraTrack();

    /**
     * @return return the local screen share track
     */
    RTCVideoTrack localScreenShareTrack();

    /**
     * @return the current remote videos
     */
    Map<String, RemoteVideo> remoteVideos();
    /**
     * Returns a data channel through which messages go to all participants or to one Endpoint.
     */
    DataChannel dataChannel();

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
     * true while screen share is being sent.
     */
    boolean hasScreenShare();

    /**
     * Pauses receiving remote video on this device.
     */
    void pauseIncomingVideo();
    /**
     * Pair with pauseIncomingVideo.
     */
    void resumeIncomingVideo();

    /**
     * Setter form; the overload with no argument below returns the current state.
     */
    void speakerphone(boolean speakerphone);
    boolean speakerphone();

    /**
     * Defines audio quality mode related with the specified call.
     *
     * @param audioQualityMode provides quality mode for the call
     */
    void audioQualityMode(AudioOptions.AudioQualityMode audioQualityMode);

    /**
     * @return current network quality listener when network quality of user changes
     */
    NetworkQualityEventListener getNetworkQualityEventListener();

    /**
     * @param listener receive listener when network quality of user changes
     */
    void setNetworkQualityEventListener(NetworkQualityEventListener listener);

    /**
     * @return current network quality listener when network quality of a participant changes
     */
    ParticipantNetworkQualityEventListener getParticipantNetworkQualityEventListener();

    /**
     * @param listener receive listener when network quality of a participant changes
     */
    void setParticipantNetworkQualityEventListener(ParticipantNetworkQualityEventListener listener);

    /**
     * @return AudioDeviceManager of the call.
     */
    AudioDeviceManager audioDeviceManager();

    /**
     * @return Options object used when creating this call
     */
    RoomCallOptions options();
}

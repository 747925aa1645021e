/*
 * Declares the handle for an application call. It carries read-only state: id, start, establish
 * and end times, duration, status, custom data, application id, participants and remote videos. It
 * carries media controls: mute, DTMF, camera, screen share, incoming video pause and resume, audio
 * quality mode and speakerphone. It also has get/set pairs for call, reconnect and network quality
 * listeners. Unlike Call, it exposes no source, destination or counterpart endpoint.
 */
package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ReconnectHandler;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ApplicationCall {
    String id();
    Date startTime();
    Date endTime();
    int duration();
    CallStatus status();
    void hangup();
    boolean muted();
    /**
     * Failure is reported by throwing ActionFailedException rather than through a return value,
     * the same as for sendDTMF, cameraVideo and both screen-share methods.
     */
    void mute(boolean muted) throws ActionFailedException;
    Date establishTime();
    void sendDTMF(String dtmfTones) throws ActionFailedException;
    Map<String, String> customData();
    ApplicationCallEventListener getEventListener();
    /**
     * Each listener slot has its own getter and setter, so replacing one listener leaves the
     * reconnect and network quality listeners as they were.
     */
    void setEventListener(ApplicationCallEventListener listener);
    ReconnectHandler getReconnectHandler();
    void setReconnectHandler(ReconnectHandler reconnectHandler);
    String applicationId();
    List<Participant> participants();
    /**
     * This pairs with hasCameraVideo, which reports whether camera video is being sent.
     */
    void cameraVideo(boolean start) throws ActionFailedException;
    boolean hasCameraVideo();
    /**
     * The setter and getter share one name and differ only in arity, a pattern speakerphone also
     * follows.
     */
    void cameraOrientation(VideoOptions.CameraOrientation cameraOrientation);
    VideoOptions.CameraOrientation cameraOrientation();
    RTCVideoTrack localCameraTrack();
    RTCVideoTrack localScreenShareTrack();
    /**
     * Remote video is held in a map with String keys, not in the single remote track that
     * WebrtcCall exposes.
     */
    Map<String, RemoteVideo> remoteVideos();
    DataChannel dataChannel();
    void startScreenShare(ScreenCapturer screenCapturer) throws ActionFailedException;
    void stopScreenShare() throws ActionFailedException;
    boolean hasScreenShare();
    void pauseIncomingVideo();
    void resumeIncomingVideo();
    NetworkQualityEventListener getNetworkQualityEventListener();
    /**
     * Network quality has two separate listener slots, a general one and a per-participant one,
     * and each is set on its own.
     */
    void setNetworkQualityEventListener(NetworkQualityEventListener listener);
    ParticipantNetworkQualityEventListener getParticipantNetworkQualityEventListener();
    void setParticipantNetworkQualityEventListener(ParticipantNetworkQualityEventListener listener);
    void audioQualityMode(AudioOptions.AudioQualityMode audioQualityMode);

    /**
     * AudioDeviceManager singleton manager for some audio device related things.
     * Currently it handles active speaker phone usage during the call.
     *
     * @return AudioDeviceManager singleton class.
     */
    AudioDeviceManager audioDeviceManager();

    void speakerphone(boolean speakerphone);
    boolean speakerphone();

    /**
     * @return Options object used when creating this call
     */
    ApplicationCallOptions options();
}

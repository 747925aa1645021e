package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.CallOptions;

import java.util.Date;
import java.util.Map;

/**
 * Base type of PhoneCall, ViberCall, WebrtcCall and IncomingCall. ApplicationCall and RoomCall do
 * not extend it.
 */
public interface Call {
    String id();
    Date startTime();
    Date endTime();
    int duration();
    CallStatus status();
    void hangup();
    boolean muted();
    /**
     * Checked exception, so callers must handle a failed mute or unmute.
     */
    void mute(boolean muted) throws ActionFailedException;
    Date establishTime();
    void sendDTMF(String dtmf) throws ActionFailedException;
    /**
     * Each call exposes source, destination and counterpart as Endpoint values.
     */
    Endpoint source();
    Endpoint destination();
    Endpoint counterpart();
    Map<String, String> customData();


    /**
     * Getter and setter pair for the local network quality listener.
     */
    NetworkQualityEventListener getNetworkQualityEventListener();
    void setNetworkQualityEventListener(NetworkQualityEventListener listener);

    /**
     * Defines audio quality mode related with the specified call.
     * If audio quality mode was not specified by user default mode will be used
     * based on call type.
     *
     * @param audioQualityMode provides quality mode for the call
     */
    void audioQualityMode(AudioOptions.AudioQualityMode audioQualityMode);

    /**
     * AudioDeviceManager singleton manager for some audio device related things.
     * Currently it handles active speaker phone usage during the call.
     *
     * @return AudioDeviceManager singleton class.
     */
    AudioDeviceManager audioDeviceManager();

    /**
     * Setter form; the overload with no argument below returns the current state.
     */
    void speakerphone(boolean speakerphone);
    boolean speakerphone();

    /**
     * @return Options object used when creating this call
     */
    CallOptions options();
}

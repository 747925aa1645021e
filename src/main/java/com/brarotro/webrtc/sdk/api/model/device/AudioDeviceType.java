package com.brarotro.webrtc.sdk.api.model.device;

/**
 * Kinds of audio output a call can be routed to.
 */
public enum AudioDeviceType {
    EARPIECE, SPEAKER, WIRED_HEADSET, BLUETOOTH
}

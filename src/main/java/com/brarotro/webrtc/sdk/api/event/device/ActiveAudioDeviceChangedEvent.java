/*
 * Wraps one AudioDevice reported as the new active device. It is set once by the constructor and
 * returned as stored.
 */
package com.brarotro.webrtc.sdk.api.event.device;

import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;

public class ActiveAudioDeviceChangedEvent {
    private final AudioDevice activeAudioDevice;

    public ActiveAudioDeviceChangedEvent(AudioDevice activeAudioDevice) {
        this.activeAudioDevice = activeAudioDevice;
    }

    public AudioDevice getActiveAudioDevice() {
        return activeAudioDevice;
    }
}

/*
 * Wraps the set of AudioDevice values reported as available, kept exactly as the constructor
 * received it.
 */
package com.brarotro.webrtc.sdk.api.event.device;

import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;

import java.util.Set;

public class AvailableAudioDevicesChangedEvent {
    private final Set<AudioDevice> availableAudioDevices;

    public AvailableAudioDevicesChangedEvent(Set<AudioDevice> availableAudioDevices) {
        this.availableAudioDevices = availableAudioDevices;
    }

    /**
     * Returns the constructor's Set object itself, so a caller that modifies it changes the
     * contents of this event.
     */
    public Set<AudioDevice> getAvailableAudioDevices() {
        return availableAudioDevices;
    }
}

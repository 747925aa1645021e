/*
 * Receives audio device changes through two callbacks: one for a new active device and one for a
 * changed set of available devices.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.device.ActiveAudioDeviceChangedEvent;
import com.brarotro.webrtc.sdk.api.event.device.AvailableAudioDevicesChangedEvent;

public interface AudioDeviceEventListener {
    void onActiveAudioDeviceChanged(ActiveAudioDeviceChangedEvent event);
    void onAvailableAudioDevicesChanged(AvailableAudioDevicesChangedEvent event);
}

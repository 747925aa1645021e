package com.brarotro.webrtc.sdk.api.device;

import com.brarotro.webrtc.sdk.api.event.listener.AudioDeviceEventListener;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;

import java.util.Set;

/**
 * Audio output manager.
 * Responsible for listing the available audio devices and selecting one of them.
 */
public interface AudioDeviceManager {
    /**
     * Sets own implementation of {@link AudioDeviceEventListener} in order to listen for {@link AudioDevice} related
     * events.
     *
     * @param audioDeviceEventListener listener to use.
     */
    void setAudioDeviceEventListener(AudioDeviceEventListener audioDeviceEventListener);

    /**
     * @return current implementation of {@link AudioDeviceEventListener}.
     */
    AudioDeviceEventListener getAudioDeviceEventListener();

    /**
     * @return currently used audio device.
     * @see #selectAudioDevice(AudioDevice)
     */
    AudioDevice getActiveDevice();

    /**
     * Selects an audio device.
     *
     * @param audioDevice {@link AudioDevice} provided audio device
     * @throws MissingPermissionsException if we have missing permissions for the audio device to be used.
     */
    void selectAudioDevice(AudioDevice audioDevice) throws MissingPermissionsException;

    /**
     * @return Set of available audio devices.
     */
    Set<AudioDevice> getAvailableAudioDevices();
}

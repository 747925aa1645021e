/*
 * Value object for an audio output whose identity is its type plus its reported name. equals and
 * hashCode both use the two fields, so two devices of one type with different names stay distinct.
 * EARPIECE and SPEAKER are prebuilt with their type's own name.
 */
package com.brarotro.webrtc.sdk.api.model.device;

import java.util.Objects;

/**
 * An audio output: its type and the name the device reports.
 */
public class AudioDevice {
    /**
     * Equality is by value, not by reference, so any device later built from EARPIECE and its type
     * name equals this constant.
     */
    public static final AudioDevice EARPIECE = new AudioDevice(AudioDeviceType.EARPIECE, AudioDeviceType.EARPIECE.getName());
    public static final AudioDevice SPEAKER = new AudioDevice(AudioDeviceType.SPEAKER, AudioDeviceType.SPEAKER.getName());

    private final AudioDeviceType audioDeviceType;
    private final String name;

    public AudioDevice(AudioDeviceType audioDeviceType, String name) {
        this.audioDeviceType = audioDeviceType;
        this.name = name;
    }

    public AudioDeviceType getAudioDeviceType() {
        return audioDeviceType;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioDevice)) return false;
        AudioDevice that = (AudioDevice) o;
        return audioDeviceType == that.audioDeviceType && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audioDeviceType, name);
    }

    @Override
    public String toString() {
        return "AudioDevice(" + audioDeviceType + ", " + name + ")";
    }
}

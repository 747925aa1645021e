package com.brarotro.webrtc.sdk.api.model.device;

/**
 * Kinds of audio output a call can be routed to.
 */
public enum AudioDeviceType {
    EARPIECE("Earpiece"), SPEAKER("Speaker"), WIRED_HEADSET("Wired headset"), BLUETOOTH("Bluetooth");

    private final String name;

    AudioDeviceType(String name) {
        this.name = name;
    }

    /** The name a device of this type shows when it reports none. */
    public String getName() {
        return name;
    }
}

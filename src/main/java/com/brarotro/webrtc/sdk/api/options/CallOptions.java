/*
 * Shared base for call option types, carrying an audio flag, audio and recording option objects
 * and a custom data map; subclasses pass their builder's values through this constructor.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.Map;

/**
 * POJO for representing common call options
 */
public class CallOptions {
    private final boolean audio;
    private final AudioOptions audioOptions;
    private final RecordingOptions recordingOptions;
    private final Map<String, String> customData;

    /**
     * Stores each argument as given with no null checks; any defaults come from the subclass
     * builders.
     */
    public CallOptions(boolean audio, AudioOptions audioOptions, RecordingOptions recordingOptions, Map<String, String> customData) {
        this.audio = audio;
        this.audioOptions = audioOptions;
        this.recordingOptions = recordingOptions;
        this.customData = customData;
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public RecordingOptions getRecordingOptions() {
        return recordingOptions;
    }

    public boolean isAudio() {
        return audio;
    }
}

/*
 * CallOptions variant with no extra fields, built only through its Builder since the constructor
 * is private; unlike the phone variant it has no from value.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ViberCallOptions extends CallOptions {

    private ViberCallOptions(boolean audio, AudioOptions audioOptions, RecordingOptions recordingOptions, Map<String, String> customData) {
        super(audio, audioOptions, recordingOptions, customData);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean audio;
        private AudioOptions audioOptions;
        private RecordingOptions recordingOptions;
        private Map<String, String> customData;

        /**
         * Defaults are audio on, default AudioOptions, RecordingOptions with type UNDEFINED and an
         * empty HashMap, so builder().build() gives an audio call with no custom data.
         */
        private Builder() {
            audio = true;
            audioOptions = AudioOptions.builder().build();
            recordingOptions = RecordingOptions.builder().build();
            customData = new HashMap<>();
        }

        public Builder audioOptions(AudioOptions audioOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;
            return this;
        }

        /**
         * customData and recordingOptions throw NullPointerException on null and keep the earlier
         * value.
         */
        public Builder customData(Map<String, String> customData) {
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;
            return this;
        }

        public Builder recordingOptions(RecordingOptions recordingOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;
            return this;
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current references, so repeated
         * builds share one customData map.
         */
        public ViberCallOptions build() {
            return new ViberCallOptions(audio, audioOptions, recordingOptions, customData);
        }
    }
}

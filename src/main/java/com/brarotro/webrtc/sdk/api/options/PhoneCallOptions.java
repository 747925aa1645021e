/*
 * CallOptions variant that adds a from string and is built only through its Builder, because the
 * constructor is private. The builder supplies defaults for audio, audio options, recording
 * options and custom data, and build passes them with from to the shared CallOptions constructor.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PhoneCallOptions extends CallOptions {
    private final String from;

    private PhoneCallOptions(boolean audio, AudioOptions audioOptions, RecordingOptions recordingOptions, Map<String, String> customData, String from) {
        super(audio, audioOptions, recordingOptions, customData);
        this.from = from;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getFrom() {
        return from;
    }

    public static final class Builder {
        private boolean audio;
        private AudioOptions audioOptions;
        private RecordingOptions recordingOptions;
        private Map<String, String> customData;
        private String from;

        /**
         * Defaults are audio on, default AudioOptions, RecordingOptions with type UNDEFINED and an
         * empty HashMap; from is left null.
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
         * Each call makes a new instance holding the builder's current references, so repeated
         * builds share one customData map.
         */
        public PhoneCallOptions build() {
            return new PhoneCallOptions(audio, audioOptions, recordingOptions, customData, from);
        }

        /**
         * No check, so from may stay null or be set back to null.
         */
        public Builder from(String from) {
            this.from = from;
            return this;
        }
    }
}

/*
 * Wraps one AudioQualityMode, made through a Builder that starts at AUTO or through the public
 * constructor.
 */
package com.brarotro.webrtc.sdk.api.options;

/**
 * POJO for representing audio options of the call
 */
public class AudioOptions {

    private final AudioQualityMode audioQualityMode;

    /**
     * The constructor skips the builder default and stores the mode as given, null included.
     */
    public AudioOptions(AudioQualityMode audioQualityMode) {
        this.audioQualityMode = audioQualityMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AudioQualityMode getAudioQualityMode() {
        return audioQualityMode;
    }

    public final static class Builder {
        private AudioQualityMode audioQualityMode;

        private Builder() {
            audioQualityMode = AudioQualityMode.AUTO;
        }

        /**
         * No null check here, so a null mode passes through into the built AudioOptions.
         */
        public Builder audioQualityMode(AudioQualityMode audioQualityMode) {
            this.audioQualityMode = audioQualityMode;
            return this;
        }

        public AudioOptions build() {
            return new AudioOptions(audioQualityMode);
        }
    }

    /**
     * Three quality modes; AUTO is the builder default when none is chosen.
     */
    public enum AudioQualityMode { AUTO, LOW_DATA, HIGH_QUALITY }
}

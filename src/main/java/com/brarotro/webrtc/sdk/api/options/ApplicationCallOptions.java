/*
 * Immutable set of options for a call: audio and video flags, audio and video option objects, a
 * custom data map, an entity id and a data channel flag. Instances come either from the public
 * constructor, which stores every argument as given, or from the nested Builder, which fills
 * defaults and rejects null for the option objects and the map. Each getter returns the stored
 * reference unchanged.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Application call options
 */
public class ApplicationCallOptions {

    private final boolean audio;
    private final boolean video;
    private final AudioOptions audioOptions;
    private final VideoOptions videoOptions;
    private final Map<String, String> customData;
    private final String entityId;
    private final boolean dataChannel;

    public ApplicationCallOptions(boolean audio, boolean video, AudioOptions audioOptions, VideoOptions videoOptions, Map<String, String> customData, String entityId, boolean dataChannel) {
        this.audio = audio;
        this.video = video;
        this.audioOptions = audioOptions;
        this.videoOptions = videoOptions;
        this.customData = customData;
        this.entityId = entityId;
        this.dataChannel = dataChannel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public String getEntityId() {
        return entityId;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public boolean isVideo() {
        return video;
    }

    public final static class Builder {
        private boolean audio;
        private boolean video;
        private boolean dataChannel;
        private String entityId;
        private AudioOptions audioOptions;
        private VideoOptions videoOptions;
        private Map<String, String> customData;

        /**
         * Defaults are audio on, video and dataChannel off, default AudioOptions and VideoOptions,
         * an empty HashMap and a null entityId, so calling build() right away gives an audio-only
         * call with no entity id.
         */
        private Builder() {
            this.audio = true;
            this.audioOptions = AudioOptions.builder().build();
            this.videoOptions = VideoOptions.builder().build();
            this.customData = new HashMap<>();
        }

        /**
         * Throws NullPointerException naming the parameter on null and keeps the previous value;
         * customData and videoOptions do the same.
         */
        public Builder audioOptions(AudioOptions audioOptions) {
            Objects.requireNonNull(audioOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;
            return this;
        }

        public Builder customData(Map<String, String> customData) {
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;
            return this;
        }

        public Builder videoOptions(VideoOptions videoOptions) {
            Objects.requireNonNull(videoOptions, "Parameter 'videoOptions' cannot be null");
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        /**
         * Each build passes the builder's current references, so two builds from one builder share
         * the same customData map and option objects.
         */
        public ApplicationCallOptions build() {
            return new ApplicationCallOptions(audio, video, audioOptions, videoOptions, customData, entityId, dataChannel);
        }

        public Builder dataChannel(boolean dataChannel) {
            this.dataChannel = dataChannel;
            return this;
        }

        /**
         * Unlike the option and map setters, entityId takes null without any check.
         */
        public Builder entityId(String entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder video(boolean video) {
            this.video = video;
            return this;
        }
    }
}

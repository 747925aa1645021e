/*
 * Immutable options for a room call: audio and video flags with their option objects, recording
 * options, a custom data map, a data channel flag and an auto-rejoin flag. The constructor is
 * private, so every instance comes from the nested Builder, which starts from defaults, lets
 * callers override fields through chained setters and hands its current values to the constructor
 * in build. Getters return the stored references unchanged.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Room call options
 */
public class RoomCallOptions {

    private final boolean audio;
    private final AudioOptions audioOptions;
    private final boolean video;
    private final VideoOptions videoOptions;
    private final RecordingOptions recordingOptions;
    private final Map<String, String> customData;
    private final boolean dataChannel;
    private final boolean autoRejoin;

    /**
     * Four boolean parameters sit among the object ones, so swapped arguments would still compile;
     * keep the order audio, audioOptions, video, videoOptions, recordingOptions, customData,
     * dataChannel, autoRejoin.
     */
    private RoomCallOptions(boolean audio, AudioOptions audioOptions, boolean video, VideoOptions videoOptions, RecordingOptions recordingOptions, Map<String, String> customData, boolean dataChannel, boolean autoRejoin) {
        this.audio = audio;
        this.audioOptions = audioOptions;
        this.video = video;
        this.videoOptions = videoOptions;
        this.recordingOptions = recordingOptions;
        this.customData = customData;
        this.dataChannel = dataChannel;
        this.autoRejoin = autoRejoin;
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

    public RecordingOptions getRecordingOptions() {
        return recordingOptions;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isAutoRejoin() {
        return autoRejoin;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public boolean isVideo() {
        return video;
    }

    public static final class Builder {
        private boolean audio;
        private boolean video;
        private boolean dataChannel;
        private boolean autoRejoin;
        private VideoOptions videoOptions;
        private AudioOptions audioOptions;
        private RecordingOptions recordingOptions;
        private Map<String, String> customData;

        /**
         * Defaults are audio on; video, dataChannel and autoRejoin off; default VideoOptions,
         * AudioOptions and RecordingOptions with type UNDEFINED; and an empty HashMap. So
         * builder().build() gives an audio-only room call with no data channel and no rejoin.
         */
        private Builder() {
            audio = true;
            videoOptions = VideoOptions.builder().build();
            audioOptions = AudioOptions.builder().build();
            recordingOptions = RecordingOptions.builder().build();
            customData = new HashMap<>();
        }

        /**
         * The four object setters throw NullPointerException naming the parameter on null and keep
         * the prior value, so built instances never hold null for them.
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

        public Builder recordingOptions(RecordingOptions recordingOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;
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
         * Plain flag with no tie to the other settings; it stays false unless set.
         */
        public Builder autoRejoin(boolean autoRejoin) {
            this.autoRejoin = autoRejoin;
            return this;
        }

        /**
         * Passes the builder's current references, so several builds from one builder share the
         * same customData map, and a change to that map after building shows in each instance.
         */
        public RoomCallOptions build() {
            return new RoomCallOptions(audio, audioOptions, video, videoOptions, recordingOptions, customData, dataChannel, autoRejoin);
        }

        public Builder dataChannel(boolean dataChannel) {
            this.dataChannel = dataChannel;
            return this;
        }

        public Builder video(boolean video) {
            this.video = video;
            return this;
        }
    }
}

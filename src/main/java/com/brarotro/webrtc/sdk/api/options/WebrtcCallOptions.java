/*
 * Immutable WebRTC call settings that add video, video options and a data channel flag to the
 * audio, recording and custom-data settings kept by CallOptions. Only Builder can create it: its
 * constructor fills every option object with defaults, the setters replace single values and
 * return the builder for chaining, and build passes the current values to the private constructor.
 * Several build calls share the same option objects and customData map.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class WebrtcCallOptions extends CallOptions {

    private final boolean video;
    private final VideoOptions videoOptions;
    private final boolean dataChannel;

    private WebrtcCallOptions(boolean audio, AudioOptions audioOptions,
                              RecordingOptions recordingOptions, boolean video, VideoOptions videoOptions, Map<String, String> customData, boolean dataChannel) {
        // Audio, audio options, recording options and custom data go to CallOptions; only the
        // three WebRTC-specific values are kept here.
        super(audio, audioOptions, recordingOptions, customData);

        this.video = video;
        this.videoOptions = videoOptions;
        this.dataChannel = dataChannel;
    }

    public static WebrtcCallOptions.Builder builder() {
        return new Builder();
    }


    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * Starts with audio on, while video and dataChannel keep the Java default of false until their
     * setters are called.
     */
    public static final class Builder {
        private boolean audio;
        private boolean video;
        private boolean dataChannel;

        private RecordingOptions recordingOptions;
        private AudioOptions audioOptions;

        private VideoOptions videoOptions;
        private Map<String, String> customData;

        public Builder audioOptions(AudioOptions audioOptions) {
            Objects.requireNonNull(this.recordingOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;

            return this;
        }

        public Builder customData(Map<String, String> customData) {
            // A null map fails here with NullPointerException and this message. A non-null map is
            // kept by reference, so a caller's later changes to it are visible to the builder.
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;

            return this;
        }

        public Builder recordingOptions(RecordingOptions recordingOptions) {
            // A null value throws here, so the default from RecordingOptions.builder().build()
            // stays in place until a non-null value is given.
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;

            return this;
        }

        public Builder videoOptions(VideoOptions videoOptions) {
            Objects.requireNonNull(this.recordingOptions, "Parameter 'videoOptions' cannot be null");
            this.videoOptions = videoOptions;

            return this;
        }

        private Builder() {
            this.audio = true;
            // Default video options are set even though video is false, so getVideoOptions returns
            // FRONT and PRESENTATION unless replaced.
            this.videoOptions = VideoOptions.builder().build();
            this.recordingOptions = RecordingOptions.builder().build();
            this.customData = new HashMap<>();
            this.audioOptions = AudioOptions.builder().build();
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        public WebrtcCallOptions build() {
            return new WebrtcCallOptions(audio, audioOptions, recordingOptions, video, videoOptions, customData, dataChannel);
        }

        public Builder dataChannel(boolean dataChannel) {
            this.dataChannel = dataChannel;

            return this;
        }

        /**
         * Turning video on keeps whatever videoOptions is set, the defaults if videoOptions was
         * never called.
         */
        public Builder video(boolean video) {
            this.video = video;
            return this;
        }
    }
}

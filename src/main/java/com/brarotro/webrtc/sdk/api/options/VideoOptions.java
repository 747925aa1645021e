/*
 * Immutable camera-facing and layout choice for a video call, built only through Builder because
 * the constructor is private. Builder starts from FRONT and PRESENTATION, setters overwrite one
 * field each and return the same builder for chaining, and build copies the current pair into a
 * new instance.
 */
package com.brarotro.webrtc.sdk.api.options;

public class VideoOptions {

    private final CameraOrientation cameraOrientation;
    private final VideoMode videoMode;

    private VideoOptions(CameraOrientation cameraOrientation, VideoMode videoMode) {
        this.cameraOrientation = cameraOrientation;
        this.videoMode = videoMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public CameraOrientation getCameraOrientation() {
        return cameraOrientation;
    }

    public VideoMode getVideoMode() {
        return videoMode;
    }

    public enum VideoMode {
        GRID, PRESENTATION
    }

    public enum CameraOrientation {
        FRONT, BACK
    }

    public static final class Builder {

        private CameraOrientation cameraOrientation;
        private VideoMode videoMode;

        private Builder() {
            // These defaults mean VideoOptions.builder().build() yields FRONT and PRESENTATION,
            // which WebrtcCallOptions.Builder uses as its default video options.
            this.cameraOrientation = CameraOrientation.FRONT;
            this.videoMode = VideoMode.PRESENTATION;
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several options objects.
         */
        public VideoOptions build() {
            return new VideoOptions(cameraOrientation, videoMode);
        }

        public Builder cameraOrientation(CameraOrientation cameraOrientation) {
            // No null check: a null passed here reaches build and the getter unchanged.
            this.cameraOrientation = cameraOrientation;
            return this;
        }

        public Builder videoMode(VideoMode videoMode) {
            this.videoMode = videoMode;
            return this;
        }
    }
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.AudioDeviceModule;

/** Makes peer connections, sources, tracks and streams. */
public class PeerConnectionFactory {
    private static boolean initialized;

    /** Global options of the library. */
    public static class InitializationOptions {
        final Loggable injectableLogger;
        final Logging.Severity loggableSeverity;

        InitializationOptions(Loggable injectableLogger, Logging.Severity loggableSeverity) {
            this.injectableLogger = injectableLogger;
            this.loggableSeverity = loggableSeverity;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        /** Builds the options. */
        public static class Builder {
            private Loggable injectableLogger;
            private Logging.Severity loggableSeverity;

            public Builder setInjectableLogger(Loggable injectableLogger, Logging.Severity severity) {
                this.injectableLogger = injectableLogger;
                this.loggableSeverity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(injectableLogger, loggableSeverity);
            }
        }
    }

    /** Builds a factory. */
    public static class Builder {
        /**
         * Each of these setters ignores its argument here, while the library uses it when building
         * the factory.
         */
        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
        Logging.injectLoggable(options.injectableLogger, options.loggableSeverity);
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The configuration is ignored and a connection is always returned, whereas the library can
     * return null when creation fails.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public void dispose() {
    }
}

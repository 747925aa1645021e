/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc.audio;

import android.content.Context;

/** The AudioRecord/AudioTrack based audio module; here no audio is played or recorded. */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    @Override
    public void release() {
    }

    /** Builds the module. */
    public static class Builder {
        public Builder setUseHardwareNoiseSuppressor(boolean useHardwareNoiseSuppressor) {
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean useHardwareAcousticEchoCanceler) {
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc.voiceengine;

/** Switches between WebRTC's and the platform's audio effects. */
public final class WebRtcAudioUtils {
    private static boolean webRtcBasedAcousticEchoCanceler;
    private static boolean webRtcBasedAutomaticGainControl;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        webRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        webRtcBasedAutomaticGainControl = enable;
    }
}

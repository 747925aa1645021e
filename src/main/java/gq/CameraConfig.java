package gq;

import com.brarotro.webrtc.sdk.api.options.VideoOptions;

/**
 * The camera a new capturer prefers when the call names none.
 */
public final class CameraConfig {
    public static VideoOptions.CameraOrientation orientation = VideoOptions.CameraOrientation.FRONT;

    private CameraConfig() {
    }
}

/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

/** Captures the screen through a MediaProjection. */
public class ScreenCapturerAndroid implements VideoCapturer {
    private boolean capturing;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context applicationContext, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void dispose() {
    }
}

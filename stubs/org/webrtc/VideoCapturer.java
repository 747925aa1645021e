/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** A source of video frames (camera, screen). */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}

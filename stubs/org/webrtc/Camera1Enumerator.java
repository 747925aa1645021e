/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** Cameras of the android.hardware.Camera API; the host has none. */
public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}

// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, see ImageCapture).
package androidx.camera.core;

/** One camera frame handed to an analyzer; closing it lets the camera deliver the next. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}

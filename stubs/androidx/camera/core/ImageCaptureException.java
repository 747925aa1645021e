// Stand-in for CameraX's ImageCaptureException (androidx.camera:camera-core, see ImageCapture).
package androidx.camera.core;

/** A capture that could not be saved. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}

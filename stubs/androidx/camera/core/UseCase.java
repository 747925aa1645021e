// Stand-in for CameraX's UseCase (androidx.camera:camera-core, see ImageCapture): what a camera
// provider binds to a lifecycle.
package androidx.camera.core;

/** One use of the camera (a preview, an analysis). */
public abstract class UseCase {
}

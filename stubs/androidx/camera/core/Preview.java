// Stand-in for CameraX's Preview (androidx.camera:camera-core, see ImageCapture): the use case
// that shows the camera's picture on a surface.
package androidx.camera.core;

/** Shows the camera's picture on the surface its provider gives. */
public final class Preview extends UseCase {

    /** Gives a preview the surface it draws on (a PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

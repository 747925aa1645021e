// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core, see ImageCapture).
package androidx.camera.core;

/** Which camera a use case is bound to. */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    /** The front camera. */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    /** The back camera. */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}

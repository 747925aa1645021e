// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, see ProcessCameraProvider): the
// view a camera preview draws on.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Shows a camera preview; it gives the preview its surface. */
public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}

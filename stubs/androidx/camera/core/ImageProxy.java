// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, see ImageCapture).
package androidx.camera.core;

import android.media.Image;

/** One camera frame handed to an analyzer; closing it lets the camera deliver the next. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    /** The frame's image (YUV_420_888: its first plane is the luminance). */
    Image getImage();

    /** How far the frame is turned from upright. */
    ImageInfo getImageInfo();
}

// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core, see ImageCapture).
package androidx.camera.core;

/** What the camera tells of a frame: how far it is turned from upright. */
public interface ImageInfo {
    int getRotationDegrees();
}

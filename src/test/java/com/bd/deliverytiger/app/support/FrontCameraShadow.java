package com.bd.deliverytiger.app.support;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The host device's camera: a phone has a front camera, Robolectric's device starts with none.
 * Unless a test adds its own cameras, the device reports one, facing front (the eKYC photo looks
 * for it; CameraX's stand-in ImageCapture then saves the image file). Registered in
 * robolectric.properties.
 */
@Implements(Camera.class)
public class FrontCameraShadow extends ShadowCamera {

    @Implementation
    protected static int getNumberOfCameras() {
        return Math.max(ShadowCamera.getNumberOfCameras(), 1);
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        if (ShadowCamera.getNumberOfCameras() == 0) {
            cameraInfo.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            return;
        }
        ShadowCamera.getCameraInfo(cameraId, cameraInfo);
    }
}

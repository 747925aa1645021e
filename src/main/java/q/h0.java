/*
 * Implements CameraDevice.StateCallback with four empty overrides, so a device opening,
 * disconnecting, failing or closing triggers no action through this callback.
 */
package q;

import android.hardware.camera2.CameraDevice;

/**
 * A {@link CameraDevice.StateCallback} whose methods do nothing.
 */
public final class h0 extends CameraDevice.StateCallback {
    @Override
    public final void onOpened(CameraDevice device) {}

    @Override
    public final void onDisconnected(CameraDevice device) {}

    @Override
    public final void onError(final CameraDevice device, final int error) {}

    @Override
    public final void onClosed(CameraDevice camera) {}
}

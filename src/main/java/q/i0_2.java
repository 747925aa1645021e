package q;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

/**
 * Picks a camera id when both cameras "0" and "1" are available.
 */
public final class i0_2 {

    /**
     * Returns "1" when the lens facing is 1 and camera "0" has lens facing 1, or "0" when the
     * lens facing is 0 and camera "1" has lens facing 0.
     *
     * @param cameraManagerFacing the camera manager used to read the characteristics
     * @param lensFacing the requested lens facing
     * @param availableCameraIds the current list of available camera ids
     * @return "1", "0", or {@code null} if neither case applies
     */
    public static String a(
            r.n_2 cameraManagerFacing,
            Integer lensFacing,
            List<String> availableCameraIds)
            throws CameraAccessExceptionCompat
    {
        // A null facing returns before the id list is read.
        if (lensFacing == null) {
            return null;
        }
        if (!availableCameraIds.contains("0") || !availableCameraIds.contains("1")) {
            return null;
        }

        // Facing 1 gives "1" only when camera "0" reports facing 1. Facing 0 gives "0" only when
        // camera "1" reports facing 0. Any other facing, such as 2, gives null.
        if (lensFacing == 1) {
            Integer facing = cameraManagerFacing.b("0").a(CameraCharacteristics.LENS_FACING);
            if (facing == 1) {
                return "1";
            }
        }
        else if (lensFacing == 0) {
            Integer facing = cameraManagerFacing.b("1").a(CameraCharacteristics.LENS_FACING);
            if (facing == 0) {
                return "0";
            }
        }

        return null;
    }
}

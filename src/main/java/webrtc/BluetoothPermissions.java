/*
 * Checks that the app holds the Bluetooth permissions it needs and throws
 * MissingPermissionsException naming the first one that is not granted.
 */
package webrtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;

import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;

public final class BluetoothPermissions {

    public static void requirePermissions(Context context) throws MissingPermissionsException {
        // BLUETOOTH_CONNECT exists only from Android 12 (API 31), so it is checked only there;
        // BLUETOOTH is checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkPermissions(context, Manifest.permission.BLUETOOTH_CONNECT);
        }
        checkPermissions(context, Manifest.permission.BLUETOOTH);
    }

    public static void checkPermissions(Context context, String... permissions) throws MissingPermissionsException {
        // Stops at the first denied permission, so later ones in the list go unchecked.
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) {
                throw new MissingPermissionsException(permission);
            }
        }
    }
}

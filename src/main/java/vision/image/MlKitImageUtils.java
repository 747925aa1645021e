/*
 * Creates a GmsLogger tagged MLKitImageUtils and the shared INSTANCE once, when the class loads.
 */
package vision.image;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    public static MlKitImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}

package vision.image;

import diagnostics.TaggedLogger;

public final class MlKitImageUtils {
    public static MlKitImageUtils INSTANCE;

    static {
        // The logger created here is not stored; INSTANCE stays reassignable.
        new TaggedLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}

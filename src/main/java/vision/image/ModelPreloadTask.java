/*
 * A shared Callable whose call only reads MobileVisionBase's logger and always returns null.
 */
package vision.image;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import diagnostics.TaggedLogger;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {
    public static final ModelPreloadTask INSTANCE;

    @Override
    public final Object call() {
        TaggedLogger w = MobileVisionBase.w;
        return null;
    }

    static {
        INSTANCE = new ModelPreloadTask();
    }
}

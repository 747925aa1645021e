/*
 * A shared OnFailureListener that logs a model preload failure, with its exception, under the
 * MobileVisionBase tag, only when MobileVisionBase's logger allows level 6.
 */
package vision.image;

import android.util.Log;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import diagnostics.TaggedLogger;

import tasks.OnFailureListener;

public final class ModelPreloadFailureHandler implements OnFailureListener {
    public static final ModelPreloadFailureHandler INSTANCE;

    @Override
    public final void onFailure(Exception e) {
        TaggedLogger w = MobileVisionBase.w;
        if (w.isLoggable(6)) {
            String s = w.format("Error preloading model resource");
            Log.e("MobileVisionBase", s, e);
        }

    }

    static {
        INSTANCE = new ModelPreloadFailureHandler();
    }
}

package app.view.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

/**
 * Helper for accessing features in
 * {@link PointerIcon API level 24}.
 */
public final class PointerIconCompat {

    /**
     * Static forwarders to PointerIcon methods that exist only from API 24. Callers must check
     * Build.VERSION.SDK_INT first, as create does.
     */
    public static final class Api24Impl {

        public static PointerIcon loadIcon(Resources resources, int resourceId) {
            return PointerIcon.load(resources, resourceId);
        }

        public static PointerIcon getSystemIcon(Context context, int iconId) {
            return PointerIcon.getSystemIcon(context, iconId);
        }

        public static PointerIcon createCustom(Bitmap bitmap, float hotSpotX, float hotSpotY) {
            return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
        }
    }

    public final PointerIcon mPointerIcon;

    public PointerIconCompat(PointerIcon pointerIcon) {
        mPointerIcon = pointerIcon;
    }

    /**
     * Gets the system hand pointer icon.
     * <p>
     * Before {@link Build.VERSION_CODES#N} the returned wrapper holds no icon.
     *
     * @see Api24Impl#getSystemIcon(Context, int)
     *
     * @param context The context.
     * @return A new {@link PointerIconCompat}.
     */
    public static PointerIconCompat create(Context context) {
        // Below API 24 PointerIcon.getSystemIcon does not exist, so older devices get a wrapper
        // whose mPointerIcon is null.
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconCompat(Api24Impl.getSystemIcon(context, PointerIcon.TYPE_HAND));

        } else {
            return new PointerIconCompat(null);
        }
    }

}

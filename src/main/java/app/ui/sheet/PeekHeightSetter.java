/*
 * Runnable that sets a bottom sheet's peek height to the full display height, so the collapsed
 * sheet shows as much as the screen allows. Every mode, 0 to 10 and the default, makes the same
 * call, so the mode stored at construction does not change the result.
 */
package app.ui.sheet;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PeekHeightSetter implements Runnable {
    public final FrameLayout layout;
    public final DisplayMetrics metrics;

    public PeekHeightSetter(FrameLayout frameLayout, DisplayMetrics displayMetrics, int mode) {
        this.layout = frameLayout;
        this.metrics = displayMetrics;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // BottomSheetBehavior.from throws IllegalArgumentException unless the layout's
                // parent is a CoordinatorLayout with a BottomSheetBehavior set on it, so the
                // layout must already be attached as the sheet when this runs. heightPixels is
                // read at run time, for example 2340 on a 1080x2340 portrait display.
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 1:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 2:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 3:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 4:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 5:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 6:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 7:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 8:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 9:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            case 10:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
            default:
                BottomSheetBehavior.from(this.layout).setPeekHeight(this.metrics.heightPixels);
                break;
        }
    }
    /**
     * Stored at construction; every branch of run acts the same whatever its value.
     */
    public final int mode;
}

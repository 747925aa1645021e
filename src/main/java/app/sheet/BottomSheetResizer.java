/*
 * Sets the peek height of the BottomSheetBehavior attached to a FrameLayout each time it runs.
 * Modes 0 to 10 all use the full screen height from the DisplayMetrics. Every other mode,
 * including the fixed 11 set by the two-argument constructor, uses 70 percent of that height,
 * truncated to whole pixels.
 */
package app.sheet;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetResizer implements Runnable{
    /**
     * Only two outcomes exist: 0 to 10 give full height, and anything else gives 70 percent.
     */
    public final int mode;
    /**
     * Read only inside run, so the height used is whatever heightPixels holds when the runnable
     * executes, not when it was built.
     */
    public final DisplayMetrics metrics;
    /**
     * Must carry a BottomSheetBehavior for run to succeed.
     */
    public final FrameLayout layout;

    /**
     * A mode outside 0 to 10 passed here also ends in the 70 percent branch.
     */
    public BottomSheetResizer(FrameLayout frameLayout, DisplayMetrics displayMetrics, int i) {
        this.mode = i;
        this.layout = frameLayout;
        this.metrics = displayMetrics;
    }

    @Override
    public final void run() {
        // Cases 0 through 10 have identical bodies, so any of them sets the peek height to the
        // full heightPixels.
        switch (this.mode) {
            case 0: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                // BottomSheetBehavior.from throws IllegalArgumentException unless the layout is a
                // direct child of a CoordinatorLayout whose layout params hold a
                // BottomSheetBehavior.
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 1: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 2: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 3: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 4: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 5: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 6: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 7: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 8: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 9: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            case 10: {
                FrameLayout frameLayout = this.layout;
                DisplayMetrics displayMetrics = this.metrics;
                BottomSheetBehavior.from(frameLayout).setPeekHeight(displayMetrics.heightPixels);
                return;
            }
            default: {
                // Uses 70% of the screen height
                DisplayMetrics displayMetrics = this.metrics;
                FrameLayout frameLayout = this.layout;
                // A heightPixels of 2340 gives 1638.0, so the peek is 1638. A value of 1999 gives
                // 1399.3, which the int cast truncates to 1399.
                BottomSheetBehavior.from(frameLayout).setPeekHeight((int) (((double) displayMetrics.heightPixels) * 0.7d));
                return;
            }
        }
    }

    /**
     * Fixes the mode at 11, which no case matches, so run always takes the 70 percent default. The
     * parameters come in the opposite order to the other constructor's.
     */
    public BottomSheetResizer(DisplayMetrics displayMetrics, FrameLayout frameLayout) {
        this.mode = 11;
        this.metrics = displayMetrics;
        this.layout = frameLayout;
    }
}

/*
 * Animator listener that, on each frame, sets the step indicator's text paint to opaque black and
 * redraws the view.
 */
package app.ui.common;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.bd.deliverytiger.app.utils.StepIndicator;

public final class StepIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final StepIndicator stepIndicator;

    public StepIndicatorUpdateListener(StepIndicator stepIndicator) {
        this.stepIndicator = stepIndicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        StepIndicator stepIndicator2 = this.stepIndicator;
        int i = StepIndicator.CLASS_INIT;
        Intrinsics.checkNotNullParameter(stepIndicator2, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        valueAnimator.getAnimatedFraction();
        Paint paint = stepIndicator2.tText;
        // tText must be initialised before the animation runs, otherwise the frame throws.
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tText");
            throw null;
        }
        // -16777216 is the ARGB int 0xFF000000, opaque black.
        paint.setColor(-16777216);
        // invalidate schedules a redraw so the new paint colour shows on the next frame.
        stepIndicator2.invalidate();
    }
}

package app.drarovio

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The loan questions' step indicator, as [StepIndicatorPageCallback] reads it: [fourthView] is the
 * row of step marks.
 */
class StepIndicatorBinding(val fourthView: StepIndicatorView)

/** A row of step marks; the marks up to the current step are shown selected. */
class StepIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Marks the steps up to [position] (zero-based) as reached. */
    fun setCurrentStepPosition(position: Int) {
        for (index in 0 until childCount) getChildAt(index).isSelected = index <= position
    }
}

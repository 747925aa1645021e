/*
 * Keeps a step indicator in line with a ViewPager2 by passing each selected page position to
 * setCurrentStepPosition on the binding's fourthView.
 */
package app.drarovio

import androidx.viewpager2.widget.ViewPager2
import app.drarovio.StepIndicatorBinding as PopupBankBinding

class StepIndicatorPageCallback(private val binding: PopupBankBinding)
    : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.fourthView.setCurrentStepPosition(position);
    }
}

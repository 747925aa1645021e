/*
 * Turns seek bar positions into loan amounts, stores and displays the amount, and reloads loan
 * details with the stored tenor once loans are enabled.
 */
package app.dana.dashboard

import android.widget.SeekBar
import logging.ErrorLogger
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment

class SliderProgressListener(private val minLimit: Int, private val step: Int, private val fragment: DanaDashboardFragment) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        ErrorLogger.log("progressSeekBar $progress")
        // For example, position 3 with step 5000 and minimum 10000 gives 25000. fromUser is
        // ignored, so changes made in code also reload.
        val progressValue = progress * step + minLimit
        fragment.progressValue = progressValue
        fragment.binding?.titleText?.text = "৳ ${NumberFormatter.formatNumber(progressValue, true)}"
        if (fragment.isLoanEnabled) {
            fragment.loadLoanDetails(
                fragment.progressValue,
                fragment.scrollOffset.toString()
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

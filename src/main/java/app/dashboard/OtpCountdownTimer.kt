/*
 * Counts down to a deadline in the dashboard footer, ticking every ten minutes and showing the
 * remaining time as hours and minutes rounded up to a multiple of ten. When the timer finishes it
 * shows a zero text and hides the footer.
 */
package app.dashboard

import android.os.CountDownTimer
import android.view.View
import app.ui.common.NumberFormatter
import logging.ErrorLogger
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import java.util.concurrent.TimeUnit

class OtpCountdownTimer(millisInFuture: Long, private val fragment: DashboardFragment) : CountDownTimer(millisInFuture, 60 * 10 * 1000) {
    override fun onFinish() {
        fragment.binding?.footerText?.text = "০ ঘণ্টা ০ মিনিটের"
        fragment.binding?.footerLayout?.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        val hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toInt() % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt() % 60
        val fraction = minute % 10
        // Rounds up to the next multiple of ten: 1 h 23 min gives fraction 3 and roundMinute 30,
        // so the else branch shows hour 1 with 30 minutes.
        val roundMinute = if (fraction == 0) minute else minute - fraction + 10
        ErrorLogger.log("timeDebug onTick hour $hour minute $minute fraction $fraction roundMinute $roundMinute")
        val text = when {
            hour == 0 -> "%d মিনিটের".format(roundMinute)
            roundMinute == 0 -> "%d ঘন্টার".format(hour)
            else -> "%d ঘণ্টা %d মিনিটের".format(hour, roundMinute)
        }
        fragment.binding?.footerText?.text = NumberFormatter.DateUtils.localize(text, false)

    }
}

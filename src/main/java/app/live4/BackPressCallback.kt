/*
 * Back callback, enabled from creation, that forwards each back press to the fragment's activity
 * through onBackPressed().
 */
package app.live4

import androidx.activity.OnBackPressedCallback
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment

class BackPressCallback(private val fragment: LiveScheduleFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().onBackPressed()
    }
}

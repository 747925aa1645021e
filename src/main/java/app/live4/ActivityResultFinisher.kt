/*
 * Callback that finishes the fragment's host activity when passed RESULT_OK and ignores every
 * other result.
 */
package app.live4

import android.app.Activity
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment

class ActivityResultFinisher(private val fragment: LiveScheduleFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if(result == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}

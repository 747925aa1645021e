package com.bd.deliverytiger.app.ui.live.live_schedule_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity

/** The merchant's live schedules; "new schedule" opens [LiveScheduleActivity] through [scheduleLauncher]. */
class LiveScheduleListFragment : Fragment() {

    /** Opens the schedule screen so its result comes back here. */
    @JvmField
    val scheduleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_schedule_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.new_schedule_button).setOnClickListener {
            scheduleLauncher.launch(Intent(requireContext(), LiveScheduleActivity::class.java))
        }
    }
}

package com.bd.deliverytiger.app.ui.live.live_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.live4.BackPressCallback
import app.live4.LiveScheduleViewModel
import com.bd.deliverytiger.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The live schedule form. Back is handled by [BackPressCallback]; the schedule's state
 * ([isInstantLive], [liveId], [videoUrl]) is read by the schedule observers.
 */
class LiveScheduleFragment : Fragment() {

    companion object {
        /** Read by the R8-merged observers before each call. */
        const val initialIndex = 0
    }

    val viewModel: LiveScheduleViewModel by viewModel()

    /** Whether the schedule goes live now rather than later. */
    var isInstantLive = false

    /** The id of the inserted schedule (0 until one is inserted). */
    var liveId = 0

    /** The video link shared for the schedule. */
    var videoUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }
}

package com.bd.deliverytiger.app.ui.live.live_schedule_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenViewsAlt
import app.live4.LiveScheduleViewModel
import app.network.body.AuthRequestBody
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity
import live.LiveScheduleObserver
import livelist.LiveScheduleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * The merchant's live schedules: the merchant's live-selling account is checked first
 * ([LiveScheduleObserver] kind 1 keeps its id in [customerId] and loads that account's
 * schedules; kind 0 shows progress and messages). "New schedule" opens [LiveScheduleActivity]
 * through [scheduleLauncher]; a pull refreshes the list.
 */
class LiveScheduleListFragment : Fragment() {

    companion object {
        /** Read by the R8-merged observers before each call. */
        const val REQUEST_CODE = 0
    }

    val viewModel: LiveScheduleViewModel by viewModel()

    @JvmField
    var binding: ScreenViewsAlt? = null

    /** The merchant's live-selling account (0 until the check answers). */
    @JvmField
    var customerId = 0

    private val adapter = LiveScheduleAdapter()

    /** Opens the schedule screen; a schedule made there reloads the list. */
    @JvmField
    val scheduleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (customerId > 0) viewModel.loadSchedules(customerId, 0)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_schedule_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScreenViewsAlt.liveScheduleList(view)
        view.findViewById<RecyclerView>(R.id.live_schedule_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LiveScheduleListFragment.adapter
        }
        // A schedule's row opens its product form (ZaltaNiaInsertFragment reads "liveId" and "suggestedPrice"),
        // a long press the products it has.
        adapter.onItemLongClick = { schedule ->
            findNavController().navigate(R.id.liveScheduleProductListFragment, bundleOf("liveId" to schedule.getId()))
        }
        adapter.onItemClick = { schedule ->
            findNavController().navigate(R.id.liveProductInsertFragment,
                bundleOf("liveId" to schedule.getId(), "suggestedPrice" to schedule.getSuggestedPrice()))
        }
        view.findViewById<View>(R.id.new_schedule_button).setOnClickListener {
            scheduleLauncher.launch(Intent(requireContext(), LiveScheduleActivity::class.java))
        }
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.loadSchedules(customerId, 0) }
        viewModel.uiState.observe(viewLifecycleOwner, LiveScheduleObserver(this, 0))
        viewModel.schedules.observe(viewLifecycleOwner) { list ->
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.filterData("")
            binding?.emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.checkCustomer(AuthRequestBody("", AppPrefs.getMobile()))
            .observe(viewLifecycleOwner, LiveScheduleObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

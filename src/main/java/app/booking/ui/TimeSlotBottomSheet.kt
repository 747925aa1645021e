package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import quickorder.model.TimeSlotUpdateRequest

/**
 * Moves a booking request to another collection time slot: the day's slots (today's or
 * tomorrow's) from the server, one chosen, and the submit that sends the change; the answer goes
 * to [TimeSlotObserver2] (kind 1).
 */
class TimeSlotBottomSheet : BottomSheetDialogFragment() {

    /**
     * The sheet's views (the merged dispatchers read them as `app.binding.ScreenFactory`, listed
     * with the foundation's missing `app.util2`/`oblanex` classes).
     */
    @JvmField
    var binding: TimeSlotSheetBinding? = null

    val viewModel: QuickOrderRequestViewModel by inject()

    @JvmField
    val timeSlotAdapter = TimeSlotAdapter()

    /** The booking request moved, its slot now, and the slot chosen (0 while none is). */
    @JvmField
    var requestId = 0
    @JvmField
    var currentSlotId = 0
    @JvmField
    var selectedSlotId = 0

    /** Told the new slot's id once the server has moved the request. */
    @JvmField
    var onSlotUpdated: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TimeSlotSheetBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        requestId = args.getInt("requestId")
        currentSlotId = args.getInt("currentSlotId")
        binding?.currentSlotTV?.text = args.getString("currentSlot")
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = timeSlotAdapter
        }
        val slots = if (args.getBoolean("isToday")) viewModel.todayRequest else viewModel.tomorrowRequest
        slots.observe(viewLifecycleOwner) { list ->
            timeSlotAdapter.updateList(list)
            timeSlotAdapter.setSelectedIndex(list.indexOfFirst { it.collectionTimeSlotId == currentSlotId })
        }
        timeSlotAdapter.onItemClick = { slot, _ -> selectedSlotId = slot.collectionTimeSlotId }
        binding?.submitButton?.setOnClickListener { submit() }
    }

    /** The submit (the merged click dispatcher's branch for this sheet). */
    private fun submit() {
        if (selectedSlotId == 0) {
            context?.let { DialogUtils.showToast(it, "সিলেক্ট টাইম স্লট", 0) }
            return
        }
        if (selectedSlotId == currentSlotId) {
            context?.let { DialogUtils.showToast(it, "বুকিং রিকোয়েস্ট ইতিমধ্যে এই টাইম স্লটে আছে", 0) }
            return
        }
        binding?.submitButton?.isEnabled = false
        val requests = listOf(TimeSlotUpdateRequest(requestId, selectedSlotId))
        val result = MutableLiveData<Boolean>()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateTimeSlots(requests, result) }
        result.observe(viewLifecycleOwner, TimeSlotObserver2(this, 1))
    }

    companion object {
        val TAG: String = TimeSlotBottomSheet::class.java.name

        /** A sheet for the request [requestId], now in [currentSlotId] ([currentSlot]) on today's or tomorrow's date. */
        @JvmStatic
        fun newInstance(requestId: Int, currentSlotId: Int, currentSlot: String?, isToday: Boolean) = TimeSlotBottomSheet().apply {
            arguments = bundleOf("requestId" to requestId, "currentSlotId" to currentSlotId, "currentSlot" to currentSlot, "isToday" to isToday)
        }
    }
}

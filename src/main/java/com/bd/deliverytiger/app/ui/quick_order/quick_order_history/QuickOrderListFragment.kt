/*
 * Shows a merchant's quick-order requests in a vertical list and lets the user pick a date range
 * to refetch them. onViewCreated puts the adapter into the list and fetches today's orders for the
 * user id stored in AppPrefs. It also makes the root view open a date-range picker. Adapter clicks
 * for view, delete and slot go to action objects that hold this fragment. Results come back
 * through QuickOrderObserver instances, one per call site with different integer arguments.
 */
package com.bd.deliverytiger.app.ui.quick_order.quick_order_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemBinding
import app.booking.ui.QuickOrderRequestViewModel
import app.ui.quickorder.DateRangeSelectedAction
import com.google.android.material.datepicker.MaterialDatePicker
import app.quickorder.model.QuickOrderListRequest
import app.ui.quickorder.OrderDetailsAction
import app.ui.quickorder.QuickOrderAdapter
import app.ui.quickorder.QuickOrderObserver
import app.ui.quickorder.ShowDeleteDialogAction
import app.ui.quickorder.TimeSlotChangeAction
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuickOrderListFragment : Fragment() {
    val viewModel: QuickOrderRequestViewModel by inject()
    var adapter = QuickOrderAdapter()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val format = SimpleDateFormat("dd MMM, yyyy", Locale.US)
    /**
     * Placeholders only; onViewCreated overwrites both before the first request is sent.
     */
    private var startDate = "2001-01-01"
    private var endDate = "2001-01-01"
    @JvmField
    var binding: ItemBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use goes through binding?., so calls after this point do nothing instead of
        // touching destroyed views.
        binding = null
    }

    /**
     * The host is cast to HomeActivity, so this fragment must live inside that activity or the
     * cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.quick_booking_list))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                // The qualified this is needed because a bare adapter here names the
                // RecyclerView's own property, so this assigns the fragment's QuickOrderAdapter to
                // it.
                adapter = this@QuickOrderListFragment.adapter
            }
        }

        val c = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Start and end are the same formatted day, so the first request covers only today. A user
        // id missing from prefs is sent as 0.
        endDate = simpleDateFormat.format(c.time);
        startDate = simpleDateFormat.format(c.time);
        val sp = AppPrefs.pref
        sp.apply {
            val userId = getInt("userIdKey", 0)
            fetchOrders(QuickOrderListRequest(startDate, endDate, userId))
        }
        // Each click builds and shows a new picker, and its confirm button passes the chosen range
        // to DateRangeSelectedAction holding this fragment.
        binding?.root?.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            builder.setTheme(R.style.CustomMaterialCalendarTheme)
            builder.setTitleText("ডেট রেঞ্জ সিলেক্ট করুন")
            val datePicker = builder.build()
            datePicker.show(childFragmentManager, "Picker")
            datePicker.addOnPositiveButtonClickListener(DateRangeSelectedAction(this))
        }

        adapter.apply {
            viewClick = OrderDetailsAction(this@QuickOrderListFragment)
            deleteClick = ShowDeleteDialogAction(this@QuickOrderListFragment)
            slotClick = TimeSlotChangeAction(this@QuickOrderListFragment)
        }

        viewModel.loadingState
            .observe(viewLifecycleOwner, QuickOrderObserver(this, 1))
    }

    companion object {
        const val startIndex = 0
        /** The class-init read of the R8-merged date picker callbacks (app.addorder.ConsumerAdapter). */
        const val STATIC_ID = 0
    }

    /**
     * Uses viewLifecycleOwner, so it may only be called while the view exists. Each call observes
     * a fresh LiveData from the view model, and that observer is removed when the view is
     * destroyed.
     */
    fun fetchOrders(quickOrderListRequest: QuickOrderListRequest){
        viewModel.fetchMerchantQuickOrders(quickOrderListRequest).observe(
            viewLifecycleOwner,
            QuickOrderObserver(this@QuickOrderListFragment, 0)
        )
    }
}

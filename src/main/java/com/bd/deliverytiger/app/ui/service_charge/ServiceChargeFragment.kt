/*
 * Pages through the merchant's service charges under a set of filters. The fields hold the filter
 * state (dates, billing status, status groups, search keys) and the paging state. The spinner,
 * filter and scroll listeners are given the fragment itself. loadPage builds a request from these
 * fields; a page starting at 0 replaces the rows and any other page is appended, then the totals
 * and the empty view are refreshed. The first page loads when the view is created.
 */
package com.bd.deliverytiger.app.ui.service_charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingServiceReqBody
import app.billing.CourierOrderAmountDetail
import app.servicecharge.FilterClickListener
import app.servicecharge.InfiniteScrollListener
import app.servicecharge.OrderTrackingNavigator
import app.servicecharge.PeriodSpinnerListener
import app.servicecharge.ServiceChargeAdapter
import app.servicecharge.ServiceChargeViewModel
import app.servicecharge.StatusSpinnerListener
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.chip.Chip
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The service charges of the merchant's orders, a page at a time: a period and a billing status
 * spinner, the search drawer (text, status, dates) with its tags above the list, the totals; a row
 * opens its order's tracking.
 */
class ServiceChargeFragment : Fragment() {

    private val viewModel: ServiceChargeViewModel by inject()

    /**
     * The adapter is built on this same list, so changes show after notifyDataSetChanged.
     */
    val dataList = ArrayList<CourierOrderAmountDetail>()

    /** The rows shown under the filters in force (the list the adapter draws). */
    val appliedFilters: ArrayList<CourierOrderAmountDetail> get() = dataList

    lateinit var dataChargeAdapter: ServiceChargeAdapter
    lateinit var filterDateTag: Chip
    lateinit var filterStatusTag: Chip
    lateinit var filterSearchKeyTag: Chip
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TextView
    private lateinit var totalTV: TextView

    /**
     * NO_DATE in both fields means no date range; updatePeriod sets them back to it for "all
     * time".
     */
    var fromDate = NO_DATE
    var toDate = NO_DATE
    var statusGroupId = -1
    var statusGroup = "-1"
    /**
     * loadPage sends a copy, so changing this list later doesn't touch a request already built.
     */
    val statusFilters = arrayListOf("-1")
    var searchKey = ""
    var searchType = 0
    var orderIdKey = ""
    var customerNameKey = ""
    var mobileKey = ""

    /** The billing status (-1 all, 0 unpaid, 1 paid) and the period spinner's choice. */
    var statusId = -1
    var periodIndex = 0

    /**
     * Set when loadPage asks for a page and cleared when a page or a message arrives.
     */
    var isLoading = false
    val visibleThreshold = 5
    /**
     * The server's count of matching rows, updated with every page.
     */
    var totalCount = 0

    /**
     * Sent as the page size of every request.
     */
    private val pageSize = 20
    /**
     * Locale.US keeps the ASCII digits the request dates use, whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_service_charge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterDateTag = view.findViewById(R.id.filterDateTag)
        filterStatusTag = view.findViewById(R.id.filterStatusTag)
        filterSearchKeyTag = view.findViewById(R.id.filterSearchKeyTag)
        progressBar = view.findViewById(R.id.progressBar)
        emptyView = view.findViewById(R.id.emptyTV)
        totalTV = view.findViewById(R.id.totalAmountTV)

        // The adapter draws dataList itself.
        dataChargeAdapter = ServiceChargeAdapter(dataList)
        dataChargeAdapter.onItemClick = OrderTrackingNavigator(this)
        view.findViewById<RecyclerView>(R.id.serviceChargeRV).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataChargeAdapter
            // The listener receives the fragment, the same instance that holds isLoading,
            // visibleThreshold and totalCount.
            addOnScrollListener(InfiniteScrollListener(this@ServiceChargeFragment))
        }

        val periodSpinner = view.findViewById<Spinner>(R.id.periodSpinner)
        periodSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.service_charge_periods))
        periodSpinner.onItemSelectedListener = PeriodSpinnerListener(this)
        val statusSpinner = view.findViewById<Spinner>(R.id.statusSpinner)
        statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.service_charge_status_labels))
        statusSpinner.onItemSelectedListener =
            StatusSpinnerListener(this, resources.getStringArray(R.array.service_charge_status_values).toList())
        view.findViewById<View>(R.id.filterBtn).setOnClickListener(FilterClickListener(this, 0))

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.ProgressState -> progressBar.visibility = if (state.isShow) View.VISIBLE else View.GONE
                is UiState.ShowMessage -> {
                    // A message also ends loading, so a failed page doesn't leave isLoading set.
                    isLoading = false
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.service_charge))
        // The first page starts at index 0 with the default filters.
        loadPage(0)
    }

    /** Loads the page of charges that starts at [index]; index 0 starts the list afresh. */
    fun loadPage(index: Int) {
        isLoading = true
        val body = BillingServiceReqBody(
            statusId, emptyList(), ArrayList(statusFilters), fromDate, toDate,
            AppPrefs.pref.getInt("userIdKey", 0), "", orderIdKey, customerNameKey, mobileKey, index, pageSize
        )
        viewModel.loadCharges(body).observe(viewLifecycleOwner) { page ->
            isLoading = false
            // Clearing inside the callback keeps the old rows on screen until the new first page
            // arrives.
            if (index == 0) dataList.clear()
            dataList.addAll(page.courierOrderAmountDetails)
            totalCount = page.totalDataCount
            dataChargeAdapter.notifyDataSetChanged()
            // Totals come from the server's page, not from adding up the rows shown.
            totalTV.text = getString(R.string.service_charge_total, page.totalData, page.totalAmount)
            // The empty view shows only when no rows are held after the merge.
            emptyView.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Sets the dates for the period spinner's [position]: all time, the last 7 or 30 days, this year. */
    fun updatePeriod(statusId: Int, position: Int) {
        // statusId is stored even when the period is "all time".
        this.statusId = statusId
        if (position == 0) {
            fromDate = NO_DATE
            toDate = NO_DATE
            return
        }
        val calendar = Calendar.getInstance()
        // The end date is today; the start is worked out from the same calendar afterwards.
        toDate = dateFormat.format(calendar.time)
        // Position 1 goes back 7 days and position 2 goes back 30. Any higher position moves to
        // the first day of the current year. For example, on day 40 of the year, position 1 gives
        // day 33 and position 3 gives day 1.
        when (position) {
            1 -> calendar.add(Calendar.DAY_OF_YEAR, -7)
            2 -> calendar.add(Calendar.DAY_OF_YEAR, -30)
            else -> calendar.set(Calendar.DAY_OF_YEAR, 1)
        }
        fromDate = dateFormat.format(calendar.time)
    }

    companion object {
        /** What the search drawer and the server take for "no date". */
        const val NO_DATE = "2001-01-01"
    }
}

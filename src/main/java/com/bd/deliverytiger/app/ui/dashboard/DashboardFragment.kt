package com.bd.deliverytiger.app.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.DashboardActionHandler
import app.dashboard.DashboardItemAdapter
import app.dashboard.DashboardRefreshAction
import app.dashboard.DashboardItemClickHandler
import app.dashboard.DashboardItemSelectHandler
import app.dashboard.DashboardSpanSizeLookup
import app.dashboard.DashboardViewModel
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import helper.FragmentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.MutableLiveData
import app.dashboard.ChatOptionsPersister
import app.dashboard.getOptionOnOff
import app.option.OptionOnOff
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.os.CountDownTimer
import androidx.core.text.HtmlCompat
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import app.courier.pickup.PickupLocation
import app.dashboard.DateRangeHandler
import app.dashboard.InstallmentMessageHandler
import app.dashboard.OtpCountdownTimer
import app.dashboard.getMerchantPayableDetailForTorteTix
import app.dashboard.getPickupLocations
import app.dashboard.loadInvoiceInfo
import app.delivery2.DeliveredReturnCountResponseItem
import app.delivery2.DeliveredReturnedCountRequest
import app.delivery2.DeliveryDetailsRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.payment5.PaymentOrderData
import app.ui.common.NumberFormatter
import com.bumptech.glide.Glide
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import rider2.AcceptedOrder
import java.util.Date

/**
 * The home screen's first page: the merchant's order figures for a date range, loaded from the
 * server, as a grid of cards; a tap on a card opens the screen its type names
 * ([DashboardActionHandler]), a pull refreshes ([DashboardRefreshAction]).
 */
class DashboardFragment : Fragment() {

    val viewModel: DashboardViewModel by viewModel()

    /** The cards shown, in grid order. */
    val dashboardItems = mutableListOf<Any>()
    val returnOrders = mutableListOf<DashboardData>()
    val shipmentOrders = mutableListOf<DashboardData>()

    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** The date range of the figures (yyyy-MM-dd): the current month up to today. */
    var filterFrom: String = sdf.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
    var filterTo: String = sdf.format(Calendar.getInstance().time)

    /** The range under the names [DateRangeHandler] uses. */
    var fromDate: String
        get() = filterFrom
        set(value) { filterFrom = value }
    var toDate: String
        get() = filterTo
        set(value) { filterTo = value }

    /** The views the dashboard's handlers write to; null while the view is gone. */
    var binding: DashboardBinding? = null

    /** The pickup deadline's countdown ([OtpCountdownTimer]); a new accepted order cancels it. */
    var countDownTimer: CountDownTimer? = null
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /** The payable line: its kind (0 what can be withdrawn now, 1 nothing) and amount. */
    var payableType = 0
    var payableAmount = 0
    var isPohAvailable = false
    val deliveredReturnCountList = mutableListOf<DeliveredReturnCountResponseItem>()

    /** Set while an OTP asked for from the dashboard is pending (its sheet clears it). */
    var podOTPDialogShown = false

    /**
     * The PoD card's state (-1 loading, 0 open) that app.dashboard.DashboardResumeAction reads; no
     * file of the tree sets it (isPodAvailable aside), and no screen of the tree starts that action.
     */
    var isPodAvailable = false
    var isPODEligibleDataLoadingFinished = false
    var isPodEligible = false
    var podLimit = 0
    var podProccessedLimit = 0
    var podEnabled = -1
    var podMessage = ""
    var isOtpRequestInProgress = false

    /** The pickup line's locations and their addresses, for the pickup-location sheet. */
    val pickUpLocations = mutableListOf<PickupLocation>()
    val pickUpItems = mutableListOf<String>()

    /** A location's call action ([DashboardItemSelectHandler] hands it positions other than 1); no file sets it. */
    var onCallClick: ((Int, PickupLocation) -> Unit)? = null

    lateinit var dashboardAdapter: DashboardItemAdapter
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var emptyView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        binding = DashboardBinding(view)
        emptyView = view.findViewById(R.id.emptyImage)
        dashboardAdapter = DashboardItemAdapter(dashboardItems, DashboardActionHandler(this))
        view.findViewById<RecyclerView>(R.id.dashboardRV).apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply { spanSizeLookup = DashboardSpanSizeLookup(this@DashboardFragment) }
            adapter = dashboardAdapter
        }
        val refresh = DashboardRefreshAction(this)
        swipeRefresh?.setOnRefreshListener { refresh() }
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.ProgressState -> swipeRefresh?.isRefreshing = state.isShow
                is UiState.ShowMessage -> DialogUtils.toast(context, state.message)
                else -> {}
            }
        }
        refreshDashboard()
        binding?.dateRangeText?.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.dateRangePicker().build()
            datePicker.show(childFragmentManager, "DatePicker")
            datePicker.addOnPositiveButtonClickListener { DateRangeHandler(this)(Pair(Date(it.first), Date(it.second))) }
        }
        val courierUserId = AppPrefs.getCourierUserId()
        val payable = MutableLiveData<MerchantPayableDetailResponse>()
        payable.observe(viewLifecycleOwner) { showPayableDetail(it) }
        viewModel.getMerchantPayableDetailForTorteTix(MerchantPayableDetailRequest(courierUserId = courierUserId), payable)
        val pickupLocations = MutableLiveData<List<PickupLocation>>()
        pickupLocations.observe(viewLifecycleOwner) { showPickupLocations(it) }
        viewModel.getPickupLocations(courierUserId, pickupLocations)
        binding?.pickupLocationLayout?.setOnClickListener { pickUpLocations.firstOrNull()?.let { DashboardItemClickHandler(this, this)(0, it) } }
        viewModel.getAcceptedCourierOrders(courierUserId).observe(viewLifecycleOwner) { showPickupCountdown(it) }
        val invoices = MutableLiveData<List<PaymentOrderData>>()
        invoices.observe(viewLifecycleOwner) { InstallmentMessageHandler(this)(it) }
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadInvoiceInfo(invoices) }
        // The business-spread rows the server offers are stored for home's sheet.
        val options = MutableLiveData<OptionOnOff>()
        options.observe(viewLifecycleOwner) { ChatOptionsPersister(it) }
        viewModel.getOptionOnOff(options)
        // The courier record's loan flags, which the loan sheet reads (DashboardObserver kind 0's, written back).
        viewModel.getCourierUsersInformation().observe(viewLifecycleOwner) { info ->
            AppPrefs.pref.edit().putBoolean("isShortTermLoanAvailable", info.isShortTermLoanAvailable)
                .putInt("preApprovedAmount", info.preApprovedAmount.toInt()).apply()
        }
    }

    /** Stops the pull-to-refresh indicator. */
    fun stopLoading() {
        swipeRefresh?.isRefreshing = false
    }

    /** The PoD request itself, which no call or endpoint of the tree names: nothing to send. */
    fun proceedToPod() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loads the figures of the range and shows the range. */
    fun refreshDashboard() {
        binding?.dateRangeText?.text = "$fromDate - $toDate"
        refreshDashboard(this)
    }

    /** Loads the range's delivered and returned counts (DashboardObserver kind 7, written back). */
    fun fetchDashboard(request: DeliveredReturnedCountRequest) {
        viewModel.getDeliveredReturnedCount(request).observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                deliveredReturnCountList.clear()
                deliveredReturnCountList.addAll(list)
                val item = deliveredReturnCountList.first()
                binding?.deliveredCountText?.text = NumberFormatter.format(item.getDelivered(), false) + " টি"
                binding?.returnCountText?.text = NumberFormatter.format(item.getReturned(), false) + " টি"
                // A count opens the range's orders behind it.
                binding?.deliveredCountText?.setOnClickListener { openDeliveryDetails("delivered") }
                binding?.returnCountText?.setOnClickListener { openDeliveryDetails("returned") }
            }
        }
    }

    private fun openDeliveryDetails(type: String) {
        val request = DeliveryDetailsRequest(fromDate, toDate, AppPrefs.pref.getInt("userIdKey", 0), type)
        FragmentHelper.findNavController(this).navigate(R.id.nav_delivery_details, bundleOf("requestBody" to request))
    }

    /** The payable line (DashboardObserver kind 6, written back). */
    private fun showPayableDetail(detail: MerchantPayableDetailResponse) {
        if (payableType == 0) {
            payableAmount = (if (detail.totalPayableAmount <= 0) detail.pendingAmount else detail.totalPayableAmount - detail.pendingAmount).toInt()
        } else if (payableType == 1) {
            payableAmount = 0
        }
        binding?.payableAmountText?.text = "৳ " + NumberFormatter.format(payableAmount, true)
        binding?.chargeInfoText?.text = HtmlCompat.fromHtml("<font color='#E84545'><b>* " + NumberFormatter.format(viewModel.paymentServiceCharge, true) + " টাকা </b></font>চার্জ প্রযোজ্য (COD ও টাকা উত্তোলন চার্জ সহ)", 0)
        binding?.withdrawLayout?.visibility = if (!isPohAvailable || payableAmount <= 0) View.GONE else View.VISIBLE
        if (detail.totalPayableAmount > 0) {
            binding?.pendingAmountText?.visibility = View.VISIBLE
            binding?.pendingAmountText?.text = "আপনার " + NumberFormatter.format(detail.pendingAmount.toInt(), true) + " টাকা অর্ডার ডেলিভারির পর উত্তোলন করতে পারবেন"
        } else {
            binding?.pendingAmountText?.visibility = View.GONE
        }
    }

    /** The pickup line shows when a location has an id (DashboardObserver kind 1, written back). */
    private fun showPickupLocations(list: List<PickupLocation>) {
        pickUpLocations.clear()
        pickUpLocations.addAll(list)
        pickUpItems.clear()
        pickUpItems.addAll(list.map { it.pickupAddress ?: "" })
        if (list.isNotEmpty()) {
            binding?.pickupLocationLayout?.visibility = if (list.any { it.id > 0 }) View.VISIBLE else View.GONE
        }
    }

    /**
     * The time left until the accepted order's collection slot ends, counted down by
     * [OtpCountdownTimer] (DashboardObserver2 kind 0, written back).
     */
    private fun showPickupCountdown(order: AcceptedOrder) {
        countDownTimer?.cancel()
        val endTime = order.collectionTimeSlot?.endTime ?: "00:00:00"
        if (endTime == "00:00:00") return
        try {
            val acceptDate = NumberFormatter.DateUtils.formatDate(order.riderAcceptDate, "yyyy-MM-dd", "yyyy-MM-dd")
            val deadline = timeFormat.parse("$acceptDate $endTime")
            ErrorLogger.log("timeDebug $acceptDate $endTime")
            if (deadline != null) {
                val time = deadline.time - Date().time
                if (time > 0) {
                    binding?.countdownLayout?.visibility = View.VISIBLE
                    binding?.watchGif?.let { Glide.with(it).load(R.raw.gif_watch).into(it) }
                    countDownTimer = OtpCountdownTimer(time, this).start()
                } else {
                    binding?.countdownLayout?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows the figures: return and shipment items are kept for their dialogs. */
    private fun showFigures(list: List<DashboardData>) {
        swipeRefresh?.isRefreshing = false
        returnOrders.clear()
        shipmentOrders.clear()
        list.filter { it.type == "return" }.let(returnOrders::addAll)
        list.filter { it.type == "shipment" }.let(shipmentOrders::addAll)
        dashboardItems.clear()
        dashboardItems.addAll(list)
        dashboardAdapter.notifyDataSetChanged()
        emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /** The class-init read of the R8-merged date picker callbacks (app.addorder.ConsumerAdapter). */
        const val STATIC_ID = 0

        /** Loads the figures of the fragment's range for the signed-in merchant. */
        @JvmStatic
        fun refreshDashboard(fragment: DashboardFragment) {
            val request = DashboardRequest(AppPrefs.getCourierUserId(), fragment.filterFrom, fragment.filterTo)
            fragment.viewModel.getDashboardStatusGroup(request)
                .observe(fragment.viewLifecycleOwner) { fragment.showFigures(it) }
        }

        /** Opens the order list filtered by the card's status for the range. */
        @JvmStatic
        fun openList(fragment: DashboardFragment, title: String, statusFilter: String?, fromDate: String, toDate: String) {
            val bundle = bundleOf("title" to title, "statusFilter" to statusFilter, "fromDate" to fromDate, "toDate" to toDate)
            FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_allOrder, bundle)
        }

        /** The return or shipment dialog: the figures that make up the card, one a line. */
        @JvmStatic
        fun openDialog(fragment: DashboardFragment, type: String?) {
            val items = if (type == "return") fragment.returnOrders else fragment.shipmentOrders
            val title = if (type == "return") R.string.dashboard_return_title else R.string.dashboard_shipment_title
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setItems(items.map { "${it.label ?: it.title}: ${it.count}" }.toTypedArray(), null)
                .setPositiveButton(R.string.dashboard_ok, null)
                .show()
        }
    }
}

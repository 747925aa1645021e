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

    /** Set while an OTP asked for from the dashboard is pending (its sheet clears it). */
    var podOTPDialogShown = false

    lateinit var dashboardAdapter: DashboardItemAdapter
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var emptyView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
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
        refreshDashboard(this)
        // The business-spread rows the server offers are stored for home's sheet.
        val options = MutableLiveData<OptionOnOff>()
        options.observe(viewLifecycleOwner) { ChatOptionsPersister(it) }
        viewModel.getOptionOnOff(options)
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

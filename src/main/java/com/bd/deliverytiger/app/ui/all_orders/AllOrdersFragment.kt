/*
 * Pages through the merchant's orders with OrderService.getAllOrders, twenty at a time, into a
 * RecyclerView whose adapter is built on the fragment's own orderList. getAllOrders builds a
 * CODReqBody from the filter fields (status, status group, dates, order type and one text search),
 * and its callback replaces the list on index 0 or appends to it otherwise, then recomputes
 * loadedItemCount, totalItemCount and isMoreDataAvailable. showFilter opens the search drawer, and
 * applySearch writes the drawer's result into those fields, shows the matching tags, clears the
 * list and reloads from index 0. Row buttons go to action objects that each hold this fragment,
 * and updateOrderState and fetchOrderDetails hand an order change request to them through a Ref
 * holder.
 */
package com.bd.deliverytiger.app.ui.all_orders

import android.content.ClipData
import android.content.ClipboardManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.allorders.BuildOrderRequestAction
import app.allorders.AllOrdersClickListener
import app.allorders.AllOrdersFilterClickListener
import app.allorders.AllOrderViewModel
import app.allorders.CallNumberAction
import app.allorders.ConfirmOrderAction
import app.allorders.ConfirmUpdateLambda
import app.allorders.FetchOrderDetailsAction
import app.allorders.OrderStatusAction
import app.allorders.OrderNoteAction
import app.allorders.OrderDetailDialogAction
import app.allorders.ShowHubMapAction
import app.allorders.CopyOrderIdAction
import app.allorders.OrderEditAction
import app.allorders.LoadMoreScrollListener
import app.allorders.RecyclerAdapter
import app.api2.OrderService
import app.courier.CODReqBody
import app.courier.CODResponse
import app.courier.CourierOrderViewModel
import app.order.update.UpdateOrderHistoryRequest
import app.response.GenericResponse
import app.ui.search.SearchFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * All of the merchant's orders, a page at a time (OrderService.getAllOrders), narrowed by the
 * search drawer (text, status, dates) and by the filter tags above the list; tapping a tag's
 * close clears that filter and reloads from the first page.
 */
class AllOrdersFragment : Fragment() {

    /**
     * Injected by Koin; getAllOrders enqueues its call, so the result arrives later in a callback.
     */
    private val orderService: OrderService by inject()

    /** The requests about one order (the re-attempt's status change). */
    val viewModel: AllOrderViewModel by viewModel()

    /**
     * Starts non-null, and the orders getter reads it with !!, so setting it to null makes the
     * next access to orders throw; the adapter holds this same list, so clearing or adding to it
     * and then calling notifyDataSetChanged keeps the screen in step.
     */
    @JvmField var orderList: ArrayList<CourierOrderViewModel>? = ArrayList()

    /** The loaded orders (the same list as orderList). */
    val orders: ArrayList<CourierOrderViewModel> get() = orderList!!

    /**
     * These lateinit views are assigned in onViewCreated; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allOrdersAdapter: RecyclerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var filterDateTag: TextView
    lateinit var filterStatusTag: TextView
    lateinit var filterSearchKeyTag: TextView
    lateinit var filterOrderTypeTag: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TextView
    private lateinit var totalTV: TextView

    /** "2001-01-01" stands for no date (as the search drawer sends it). */
    @JvmField var defaultFromDate = "2001-01-01"
    /**
     * Same value as defaultFromDate; only fromDate is compared with its default when deciding
     * whether to show the date tag.
     */
    @JvmField var defaultToDate = "2001-01-01"
    @JvmField var fromDate = defaultFromDate
    @JvmField var toDate = defaultToDate
    /**
     * Its pattern has the same form as the default dates, and Locale.US keeps the digits Western
     * whatever the device locale is.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    @JvmField var selectedYear = Calendar.getInstance().get(Calendar.YEAR)

    /** -1 and "-1": no status filter. */
    @JvmField var statusId = -1
    /**
     * statusGroup is the drawer's raw value, and statusGroupList carries it in the request;
     * applySearch clears the list and adds that one value, so after a search it holds exactly one
     * entry.
     */
    @JvmField var statusGroup = "-1"
    @JvmField val statusGroupList = arrayListOf("-1")

    /**
     * After applySearch at most one of mobileNumber, orderId and collectionName is non-empty,
     * chosen by searchType.
     */
    @JvmField var customerName = ""
    @JvmField var mobileNumber = ""
    @JvmField var orderId = ""
    @JvmField var collectionName = ""
    @JvmField var orderType = ""
    /** 0 no text search, 1 mobile number, 2 order id ("DT-"), 3 customer or collection name. */
    @JvmField var searchType = 0

    var filterId = 0
    var filterValue = 0

    /**
     * isLoading is set true before each request and back to false in both callbacks once the view
     * still exists.
     */
    var lastVisibleItemPosition = 0
    var loadedItemCount = 0
    var totalItemCount = 0
    var isLoading = false
    var isMoreDataAvailable = true

    /**
     * Sent as count with each request; with a total of 45, the list grows to 20, 40 and then 45,
     * and only the last makes isMoreDataAvailable false.
     */
    private val pageSize = 20

    /** A dialog of an order's change still on screen, dismissed once the change is sent. */
    var dialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_all_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.allOrdersRV)
        progressBar = view.findViewById(R.id.progressBar)
        emptyView = view.findViewById(R.id.emptyTV)
        totalTV = view.findViewById(R.id.totalOrderTV)
        filterDateTag = view.findViewById(R.id.filterDateTag)
        filterStatusTag = view.findViewById(R.id.filterStatusTag)
        filterSearchKeyTag = view.findViewById(R.id.filterSearchKeyTag)
        filterOrderTypeTag = view.findViewById(R.id.filterOrderTypeTag)

        linearLayoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same list instance that getAllOrders fills and clears.
        allOrdersAdapter = RecyclerAdapter(orders)
        allOrdersAdapter.onCopyClick = { _, position -> CopyOrderIdAction(this).invoke(position) }
        // Passes the row's courierOrdersId under the key "orderID" to the tracking destination.
        allOrdersAdapter.onTrackClick = { model, _ ->
            findNavController().navigate(R.id.nav_allOrder_orderTracking, bundleOf("orderID" to model.courierOrdersId))
        }
        // Each row button is handled by an action object that keeps a reference to this fragment.
        allOrdersAdapter.onCallClick = CallNumberAction(this)
        allOrdersAdapter.onReattemptClick = OrderStatusAction(this)
        allOrdersAdapter.onExchangeClick = OrderNoteAction(this)
        allOrdersAdapter.onDetailsClick = OrderDetailDialogAction(this)
        allOrdersAdapter.onHubClick = ShowHubMapAction(this)
        allOrdersAdapter.onEditClick = OrderEditAction(this)
        allOrdersAdapter.onPrintClick = BuildOrderRequestAction(this)
        allOrdersAdapter.onActionClick = ConfirmOrderAction(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = allOrdersAdapter
        // The scroll listener is given the fragment itself.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this))

        // The integer argument picks which behaviour the shared listener class runs: kinds 0 and 1
        // of AllOrdersClickListener, and kinds 0, 1, 3 and 4 of AllOrdersFilterClickListener.
        view.findViewById<View>(R.id.searchBtn).setOnClickListener(AllOrdersClickListener(this, 0))
        view.findViewById<View>(R.id.dateRangeBtn).setOnClickListener(AllOrdersFilterClickListener(this, 0))
        filterDateTag.setOnClickListener(AllOrdersFilterClickListener(this, 1))
        filterSearchKeyTag.setOnClickListener(AllOrdersFilterClickListener(this, 3))
        filterOrderTypeTag.setOnClickListener(AllOrdersFilterClickListener(this, 4))
        filterStatusTag.setOnClickListener(AllOrdersClickListener(this, 1))

        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.all_orders))
        // The first load starts at index 0, so the list is filled from empty.
        getAllOrders(0)
    }

    /** Loads the page of orders that starts at [index]; index 0 starts the list afresh. */
    fun getAllOrders(index: Int) {
        isLoading = true
        showLoading(true)
        // The text search fields are mutually exclusive after applySearch; courierUserId falls
        // back to 0 when the preference is missing.
        val body = CODReqBody(
            status = statusId,
            statusGroup = ArrayList(statusGroupList),
            fromDate = fromDate,
            toDate = toDate,
            orderType = orderType,
            courierUserId = AppPrefs.pref.getInt("userIdKey", 0),
            orderIds = orderId,
            collectionName = collectionName,
            mobile = mobileNumber,
            index = index,
            count = pageSize
        )
        orderService.getAllOrders(body).enqueue(object : Callback<GenericResponse<CODResponse>> {
            override fun onResponse(call: Call<GenericResponse<CODResponse>>, response: Response<GenericResponse<CODResponse>>) {
                // A null view means the fragment's view is already gone, so nothing is updated and
                // no context is requested.
                if (view == null) return
                isLoading = false
                showLoading(false)
                val model = response.body()?.model
                // An HTTP error or a body without a model shows the generic error and leaves the
                // loaded list as it was.
                if (!response.isSuccessful || model == null) {
                    showMessage(getString(R.string.error_msg))
                    return
                }
                // Index 0 replaces the list and any other index appends to it, so a repeated page
                // index would add its rows twice.
                if (index == 0) orders.clear()
                orders.addAll(model.courierOrderViewModel)
                // Example: totalCount 45 with 40 rows loaded gives isMoreDataAvailable true; after
                // the next page, 45 rows gives false.
                totalItemCount = model.totalCount.toInt()
                loadedItemCount = orders.size
                isMoreDataAvailable = loadedItemCount < totalItemCount
                // Redraws the whole list, since rows may have been both removed and added.
                allOrdersAdapter.notifyDataSetChanged()
                totalTV.text = getString(R.string.total_orders, totalItemCount)
                emptyView.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            }

            // A network failure leaves the list unchanged and only shows the error.
            override fun onFailure(call: Call<GenericResponse<CODResponse>>, t: Throwable) {
                if (view == null) return
                isLoading = false
                showLoading(false)
                showMessage(getString(R.string.error_msg))
            }
        })
    }

    /** Sends the delivery confirmation [request] of [model] (ConfirmOrderAction, status 71). */
    fun fetchOrderDetails(model: CourierOrderViewModel, request: UpdateOrderHistoryRequest) {
        // The action takes a mutable holder, so the request is wrapped in a Ref, and invoking it
        // with BUTTON_POSITIVE acts as the confirming button of its dialog.
        val requestHolder = Ref.ObjectRef<UpdateOrderHistoryRequest>().apply { element = request }
        FetchOrderDetailsAction(this, model, requestHolder).invoke(DialogInterface.BUTTON_POSITIVE)
    }

    /** Sends the cancel [request] of the listed order it names (ConfirmOrderAction, status 2). */
    fun updateOrderState(request: UpdateOrderHistoryRequest) {
        // Looks up the listed order by courierOrdersId; if it is not in the loaded list, nothing
        // is sent.
        val model = orders.firstOrNull { it.courierOrdersId == request.courierOrderId } ?: return
        val requestHolder = Ref.ObjectRef<UpdateOrderHistoryRequest>().apply { element = request }
        ConfirmUpdateLambda(this, model, requestHolder).invoke(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * loadOrders and loadPage both just call getAllOrders with the same index.
     */
    fun loadOrders(index: Int) = getAllOrders(index)

    fun loadPage(index: Int) = getAllOrders(index)

    fun showLoading(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens the search screen in the end drawer; its search applies the text, status and dates
     * it was given and reloads from the first page.
     */
    fun showFilter(type: Int) {
        // Does nothing when the fragment is not hosted by HomeActivity.
        val home = activity as? HomeActivity ?: return
        // The drawer opens prefilled with the current dates and status.
        val searchFragment = SearchFragment.newInstance(fromDate, toDate, statusId, statusGroup)
        searchFragment.searchListener = SearchFragment.OnSearchListener { startDate, endDate, status, statusValue, searchKey, filterType, _ ->
            applySearch(startDate, endDate, status, statusValue, searchKey, filterType)
            home.drawerLayout.closeDrawers()
        }
        // Replacing the drawer container keeps a single search fragment in it.
        home.supportFragmentManager.beginTransaction()
            .replace(R.id.container_drawer, searchFragment, SearchFragment.TAG)
            .commit()
        home.openDrawer()
    }

    private fun applySearch(startDate: String, endDate: String, status: Int, statusValue: String, searchKey: String, filterType: Int) {
        fromDate = startDate
        toDate = endDate
        statusId = status
        statusGroup = statusValue
        statusGroupList.clear()
        statusGroupList.add(statusValue)
        searchType = filterType
        // Example: filterType 2 with key "DT-123" sets orderId and empties mobileNumber and
        // collectionName; filterType 0 empties all three.
        mobileNumber = if (filterType == 1) searchKey else ""
        orderId = if (filterType == 2) searchKey else ""
        collectionName = if (filterType == 3) searchKey else ""
        // customerName mirrors collectionName, so it is set only for a type 3 search.
        customerName = collectionName

        // The date tag shows only when fromDate differs from the default date.
        showTag(filterDateTag, if (fromDate != defaultFromDate) "$fromDate - $toDate" else "")
        showTag(filterStatusTag, if (statusId != -1) statusValue else "")
        // The search key tag shows any non-empty key, whatever its type.
        showTag(filterSearchKeyTag, searchKey)
        // Cleared at once so rows from the old filter are not shown while the new first page
        // loads.
        orders.clear()
        allOrdersAdapter.notifyDataSetChanged()
        getAllOrders(0)
    }

    /**
     * Empty text hides the tag, which is how each filter's tag disappears.
     */
    private fun showTag(tag: TextView, text: String) {
        tag.text = text
        tag.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The clip label is "orderId", and a toast confirms the copied text.
     */
    fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("orderId", text))
        showMessage(getString(R.string.copied, text))
    }

    /**
     * requireContext throws once the fragment is detached; the network callbacks check the view
     * before they reach here.
     */
    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Pages through the merchant's COD collection orders: loadPage builds a CODReqBody from the status
 * list, dates, year and one text search chosen by searchType, and runs fetchCODCollectionDetails
 * on the IO dispatcher in the view model's scope. Pages and progress come back through
 * viewModel.customers and viewModel.uiState, which onViewCreated hands to CodCollectionObserver
 * kinds 0 and 1. The year and status spinners and the filter tags act through listener objects
 * that hold this fragment, and applyFilter only changes the status fields and tag without asking
 * for a page.
 */
package com.bd.deliverytiger.app.ui.cod_collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.courier.CODReqBody
import app.leads.AdminUsers
import app.leads.CodCollectionObserver
import app.leads.CODCollectionClickListener
import app.leads.CODCollectionDropdownListener
import app.leads.CODCollectionPositionSpinnerListener
import app.leads.CODCollectionScrollListener
import app.leads.CodCollectionClickListener
import app.leads.LeadListViewModel
import app.leads.OrderTrackingNavigation
import app.leads.fetchCODCollectionDetails
import app.ui.common.NumberFormatter
import app.ui.common.UiState
import app.ui.search.SearchFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import java.util.Calendar

/**
 * COD collection: the merchant's cash-on-delivery orders with the amounts collected, a page at a
 * time (LeadListViewModel, api/Fetch/GetCodCollections), narrowed by year and status (the two
 * spinners), by the search drawer (dates and text) and cleared by the filter tags; a row opens
 * the order's tracking; two buttons open the collection history and the return statement.
 * The pages and the progress go through app.leads.CodCollectionObserver kinds 0 and 1.
 */
class CODCollectionFragment : Fragment() {

    /**
     * The Koin view model belongs to this fragment, and fetches launched in its viewModelScope are
     * cancelled when it is cleared.
     */
    val viewModel: LeadListViewModel by viewModel()

    /**
     * Assigned in onViewCreated and wrapped in binding for the observer.
     */
    lateinit var progressBar: ProgressBar
    /** The views CodCollectionObserver reads. */
    @JvmField var binding: CODCollectionBinding? = null
    /**
     * The list's adapter; a row tap goes to OrderTrackingNavigation with the row's model and
     * position.
     */
    lateinit var dataAdapter: AdminUsers
    lateinit var tvTotalOrder: TextView
    lateinit var emptyView: ImageView
    lateinit var filterDateTag: TextView
    lateinit var filterStatusTag: TextView
    lateinit var filterSearchKeyTag: TextView

    /**
     * Both dates start as the search screen's no-date value.
     */
    var fromDate = SearchFragment.NO_DATE
    var toDate = SearchFragment.NO_DATE
    var fromDateText = ""
    var toDateText = ""
    var searchKey = ""
    /**
     * loadPage sends searchKey as mobile for 1, order ids for 2 and collection name for 3; any
     * other value sends no text.
     */
    var searchType = 0

    /** The search drawer's status preset; -1 and "-1" stand for none. */
    var courierId = -1
    var courierIdText = "-1"
    val courierIdList = mutableListOf("-1")
    var courierName = ""

    /** The year spinner's choice and the status spinner's position. */
    var selectedCourierId = Calendar.getInstance().get(Calendar.YEAR)
    var selectedCourierPosition = 0

    /** The status groups asked for; "-1" alone asks for every status. */
    @JvmField var selectedStatusId = -1
    /**
     * selectedStatus is what goes into statusList and so into each request.
     */
    @JvmField var selectedStatus = "-1"
    @JvmField val statusList = mutableListOf("-1")

    /**
     * totalCount is what itemLimit returns.
     */
    @JvmField var totalCount = 0
    var pageNumber = 0
    @JvmField var isLoading = false
    val visibleThreshold = 5
    /**
     * Sent as count with each request.
     */
    private val pageSize = 20

    /** No more pages are asked once the list holds the total. */
    val itemLimit: Int get() = totalCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cod_collection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar)
        // Built fresh with each view so the observer reads the current progress bar.
        binding = CODCollectionBinding(progressBar)
        val recyclerView = view.findViewById<RecyclerView>(R.id.codCollectionRV)
        val yearSpinner = view.findViewById<AppCompatSpinner>(R.id.yearSpinner)
        val statusSpinner = view.findViewById<AppCompatSpinner>(R.id.statusSpinner)
        emptyView = view.findViewById(R.id.emptyView)
        tvTotalOrder = view.findViewById(R.id.tvTotalOrder)
        filterDateTag = view.findViewById(R.id.filterDateTag)
        filterStatusTag = view.findViewById(R.id.filterStatusTag)
        filterSearchKeyTag = view.findViewById(R.id.filterSearchKeyTag)

        dataAdapter = AdminUsers()
        dataAdapter.onItemClick = { model, position -> OrderTrackingNavigation(this).invoke(model, position) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = dataAdapter
        // The scroll listener holds the fragment itself.
        recyclerView.addOnScrollListener(CODCollectionScrollListener(this))

        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // With current year Y the list is Y, Y-1, Y-2, so position 0 matches selectedCourierId's
        // starting value.
        val years = (thisYear downTo thisYear - 2).map { it.toString() }
        yearSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)
        yearSpinner.onItemSelectedListener = CODCollectionDropdownListener(this, years)
        // applyFilter indexes cod_status_values and this label array by the same position, so both
        // arrays need the same length and order.
        statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.cod_status_labels))
        statusSpinner.onItemSelectedListener = CODCollectionPositionSpinnerListener(this)

        // The integer picks the listener's behaviour: kinds 0, 1 and 3 here, and the status tag
        // uses the other class with kind 0.
        view.findViewById<View>(R.id.searchBtn).setOnClickListener(CODCollectionClickListener(this, 0))
        filterDateTag.setOnClickListener(CODCollectionClickListener(this, 1))
        filterSearchKeyTag.setOnClickListener(CODCollectionClickListener(this, 3))
        filterStatusTag.setOnClickListener(CodCollectionClickListener(this, 0))
        view.findViewById<View>(R.id.collectionHistoryBtn).setOnClickListener {
            findNavController().navigate(R.id.nav_CODCollection_collectionHistory)
        }
        view.findViewById<View>(R.id.returnStatementBtn).setOnClickListener {
            findNavController().navigate(R.id.nav_CODCollection_returnStatement)
        }

        // Kind 0 receives the pages and kind 1 the progress and messages.
        viewModel.customers.observe(viewLifecycleOwner, CodCollectionObserver(this, 0))
        viewModel.uiState.observe(viewLifecycleOwner, CodCollectionObserver(this, 1))

        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.cod_collection))
        // The first page starts at index 0.
        loadPage(0)
    }

    /** Narrows the list to the status at [position] of the status spinner (0: every status). */
    fun applyFilter(courierId: Int, position: Int) {
        // A position beyond the values array throws ArrayIndexOutOfBoundsException.
        val values = resources.getStringArray(R.array.cod_status_values)
        // Position 0 becomes -1, meaning every status; any other position is used as the id
        // itself, e.g. position 3 gives 3.
        selectedStatusId = if (position == 0) -1 else position
        selectedStatus = values[position]
        // The list is left with the single chosen value, and at position 0 that value is whatever
        // cod_status_values holds first.
        statusList.clear()
        statusList.add(selectedStatus)
        // The tag is hidden at position 0, so "every status" shows no tag.
        filterStatusTag.text = if (position == 0) "" else resources.getStringArray(R.array.cod_status_labels)[position]
        filterStatusTag.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /** Asks for the page of orders that starts at [index]; index 0 starts the list afresh. */
    fun loadPage(index: Int) {
        // Only set true here; clearing it is left to other code.
        isLoading = true
        // Shows progress through the same uiState that the kind 1 observer handles.
        viewModel.uiState.value = UiState.ProgressState(true)
        // Only the text field matching searchType is filled, e.g. searchType 2 sends the key as
        // orderIds and empty collectionName and mobile.
        val body = CODReqBody(
            statusGroup = ArrayList(statusList),
            fromDate = fromDate,
            toDate = toDate,
            courierUserId = AppPrefs.pref.getInt("userIdKey", 0),
            orderIds = if (searchType == 2) searchKey else "",
            collectionName = if (searchType == 3) searchKey else "",
            mobile = if (searchType == 1) searchKey else "",
            index = index,
            count = pageSize,
            year = selectedCourierId
        )
        // Runs the fetch off the main thread, passing the body and the starting index.
        viewModel.viewModelScope.launch(Dispatchers.IO) { fetchCODCollectionDetails(viewModel, body, index) }
    }

    /**
     * Just calls loadPage with the same index.
     */
    fun loadData(index: Int) = loadPage(index)
}

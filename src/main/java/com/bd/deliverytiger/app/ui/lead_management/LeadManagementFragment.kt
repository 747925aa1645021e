package com.bd.deliverytiger.app.ui.lead_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.customer.CustomerInfoRequest
import app.customer.CustomerInformation
import app.lead.LeadManagementViewModel
import app.lead.LoadMoreScrollListener
import app.lead.ShowRemarkDialogAction
import app.phonebook.PhonebookData
import app.ui.common.NumberFormatter
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * Lead management: the merchant's customers (LeadManagementViewModel.fetchCustomerList), all of
 * them, those with orders or those without (filterMode 1, 2, 3 as app.lead.LeadManagementObserver
 * reads them); tapping rows selects customers, which can be saved to the merchant's own
 * phonebook. (The first commit's list adapter, app.lead.CustomerLeadAdapter, and the listeners
 * and observers of app/lead wait on the merged click classes app.addorder.ClickDispatcher2 and
 * app.dorrolix.ClickDispatcher; the small list below stands in for it until they compile.)
 */
class LeadManagementFragment : Fragment() {

    val viewModel: LeadManagementViewModel by viewModel()

    private val adapter = LeadListAdapter()
    private lateinit var emptyView: View
    private lateinit var progressBar: View
    private lateinit var countText: TextView

    /** 1 all customers, 2 those with orders, 3 those without. */
    var filterMode = 1
    var isLastPage = false
    private val pageSize = 50

    /** A page is on its way; the next loads once the last row is within [visibleThreshold]. */
    var isLoading = false
    val visibleThreshold = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lead_management, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.emptyView)
        progressBar = view.findViewById(R.id.progressBar)
        countText = view.findViewById(R.id.selectedCountTV)
        val list = view.findViewById<RecyclerView>(R.id.leadRV)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(LoadMoreScrollListener(this))
        adapter.onSelect = { showCount(adapter.selected.size) }
        adapter.onItemClick = ShowRemarkDialogAction(this)

        view.findViewById<View>(R.id.allLeadBtn).setOnClickListener { filter(1) }
        view.findViewById<View>(R.id.orderedLeadBtn).setOnClickListener { filter(2) }
        view.findViewById<View>(R.id.newLeadBtn).setOnClickListener { filter(3) }
        view.findViewById<View>(R.id.addToPhonebookBtn).setOnClickListener { addToPhonebook() }

        viewModel.customerListState.observe(viewLifecycleOwner) { page ->
            isLoading = false
            isLastPage = !page.isInitLoad && page.dataList.isNullOrEmpty()
            if (page.isInitLoad) adapter.all.clear()
            adapter.all.addAll(page.dataList.orEmpty())
            filter(filterMode)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.ProgressState -> {
                    progressBar.visibility = if (state.isShow) View.VISIBLE else View.GONE
                    if (!state.isShow) isLoading = false
                }
                is UiState.ShowError -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.lead_management))
        fetchCustomerList(0)
    }

    /** Loads the page of customers that starts at [index]; index 0 starts the list afresh. */
    fun fetchCustomerList(index: Int) {
        if (index > 0 && isLastPage) {
            isLoading = false
            return
        }
        viewModel.fetchCustomerList(CustomerInfoRequest(AppPrefs.pref.getInt("userIdKey", 0), index, pageSize), index)
    }

    /** Shows the customers of [mode] (see [filterMode]); a selection doesn't outlive it. */
    fun filter(mode: Int) {
        filterMode = mode
        adapter.shown.clear()
        adapter.shown.addAll(adapter.all.filter { mode == 1 || (mode == 2 && it.totalOrder > 0) || (mode == 3 && it.totalOrder == 0) })
        adapter.selected.clear()
        adapter.notifyDataSetChanged()
        emptyView.visibility = if (adapter.shown.isEmpty()) View.VISIBLE else View.GONE
        showCount(0)
    }

    /** How many customers are selected. */
    fun showCount(count: Int) {
        countText.text = getString(R.string.lead_selected, count)
    }

    private fun addToPhonebook() {
        if (adapter.selected.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.lead_select_one), Toast.LENGTH_SHORT).show()
            return
        }
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        val leads = adapter.selected.map { PhonebookData(courierUserId = userId, mobile = it.mobile, customerName = it.customerName) }
        viewModel.addToOwnPhoneBook(leads.toMutableList()).observe(viewLifecycleOwner) { added ->
            if (added.isNotEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.lead_added), Toast.LENGTH_SHORT).show()
                adapter.selected.clear()
                adapter.notifyDataSetChanged()
                showCount(0)
            }
        }
    }

    /** The customers shown, a tap selecting or unselecting one. */
    class LeadListAdapter : RecyclerView.Adapter<LeadListAdapter.ViewHolder>() {
        val all = ArrayList<CustomerInformation>()
        val shown = ArrayList<CustomerInformation>()
        val selected = LinkedHashSet<CustomerInformation>()
        var onSelect: (() -> Unit)? = null
        /** A tap on a row's order count: the customer's orders (ShowRemarkDialogAction). */
        var onItemClick: ((CustomerInformation, Int) -> Unit)? = null

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_lead, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val customer = shown[position]
            holder.name.text = customer.customerName
            holder.mobile.text = customer.mobile
            holder.orders.text = NumberFormatter.format(customer.totalOrder, false) + "টি অর্ডার "
            holder.itemView.isActivated = customer in selected
            holder.itemView.setOnClickListener {
                if (!selected.remove(customer)) selected.add(customer)
                notifyItemChanged(holder.bindingAdapterPosition)
                onSelect?.invoke()
            }
            holder.orders.setOnClickListener { onItemClick?.invoke(customer, holder.bindingAdapterPosition) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.customerNameTV)
            val mobile: TextView = view.findViewById(R.id.mobileTV)
            val orders: TextView = view.findViewById(R.id.totalOrderTV)
        }
    }
}

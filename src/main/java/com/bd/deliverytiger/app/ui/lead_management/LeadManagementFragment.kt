package com.bd.deliverytiger.app.ui.lead_management

import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailHolder
import app.binding.FragmentLeadManagementBinding
import app.customer.CustomerInfoRequest
import app.customer.CustomerInformation
import app.group.ui.PhonebookFormSheet
import analytics.AnalyticsTracker
import app.lead.ClearSelectionAction
import app.lead.CustomerLeadAdapter
import app.lead.LeadActionClickListener
import app.lead.LeadManagementObserver
import app.lead.LeadManagementViewModel
import app.lead.LeadObserver
import app.lead.LeadSmsClickListener
import app.lead.LoadMoreScrollListener
import app.lead.ShowRemarkDialogAction
import app.lead.ToggleSelectionAction
import app.phonebook.PhonebookData
import app.sms.share.SmsShareDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * Lead management: the merchant's customers (LeadManagementViewModel.fetchCustomerList) in the
 * first commit's [CustomerLeadAdapter], all of them, those with orders or those without
 * ([filterMode] 1, 2, 3 as app.lead.LeadManagementObserver reads them). A tap on a customer
 * selects it (app.lead.ToggleSelectionAction, which shows the selection bars), a tap on its order
 * count opens its orders (app.lead.ShowRemarkDialogAction); the selected customers can be saved to
 * the merchant's own phonebook or sent an SMS (app.sms.share.SmsShareDialog).
 */
class LeadManagementFragment : Fragment() {

    val viewModel: LeadManagementViewModel by viewModel()

    @JvmField val adapter = CustomerLeadAdapter()
    /** [adapter] under the name the selection actions read it by. */
    val dataAdapter: CustomerLeadAdapter get() = adapter

    @JvmField var binding: FragmentLeadManagementBinding? = null
    /** The binding's views as the merged holder the observers and listeners read. */
    @JvmField var detailHolder: DetailHolder? = null

    /** 1 all customers, 2 those with orders, 3 those without. */
    @JvmField var filterMode = 1
    /** The filter last chosen by its button. */
    @JvmField var currentFilter = 1
    @JvmField var isLastPage = false
    /** How many customers a voice SMS may go to (from the courier info). */
    @JvmField var soldaViaLimit = 0
    /** The customers a voice SMS went to. */
    @JvmField val selectedCustomers = ArrayList<CustomerInformation>()
    /** The names and 88-prefixed numbers of a voice SMS's customers. */
    @JvmField val phoneNumbers = ArrayList<String>()
    @JvmField val messages = ArrayList<String>()
    /** The voice SMS's customers' names, as its confirmation lists them. */
    val selectedCustomerList: List<String> get() = phoneNumbers
    private val pageSize = 50

    /** A page is on its way; the next loads once the last row is within [visibleThreshold]. */
    var isLoading = false
    val visibleThreshold = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentLeadManagementBinding.inflate(inflater, container, false)
        binding = views
        detailHolder = views.toDetailHolder()
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        views.rightView.layoutManager = LinearLayoutManager(requireContext())
        views.rightView.adapter = adapter
        views.rightView.addOnScrollListener(LoadMoreScrollListener(this))
        adapter.onItemSelectListener = ToggleSelectionAction(this)
        adapter.onItemClickListener = ShowRemarkDialogAction(this)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = showCount(adapter.getSelectedCount())
        })

        // The filter buttons, the selection's clear and the SMS share (app.lead.LeadSmsClickListener
        // kinds 0, 1 and 2, LeadActionClickListener kinds 0 and 2, which wait on the voice SMS's
        // RecordBottomSheet). The group button opens the phonebook group sheet and the contacts
        // button saves the phone's contacts (LeadActionClickListener kinds 4 and 3); the voice
        // SMS button records a message for the selected customers (LeadSmsClickListener kind 3,
        // within the courier info's limit, LeadManagementObserver kind 1).
        views.valueView.setOnClickListener { chooseFilter(1) }
        views.amountView.setOnClickListener { chooseFilter(2) }
        views.chargeView.setOnClickListener { chooseFilter(3) }
        views.labelView.setOnClickListener { clearSelection() }
        views.subtitleView.setOnClickListener { addToPhonebook() }
        views.dateView.setOnClickListener { refreshList() }
        views.footerView.setOnClickListener { shareSms() }
        views.noteView.setOnClickListener(LeadActionClickListener(this, 4))
        views.statusIcon.setOnClickListener(LeadActionClickListener(this, 3))
        views.iconView.setOnClickListener(LeadSmsClickListener(this, 3))
        view.findViewById<View>(R.id.addCustomerBtn).setOnClickListener { addCustomer() }

        viewModel.customerListState.observe(viewLifecycleOwner, LeadManagementObserver(this, 0))
        viewModel.customerListState.observe(viewLifecycleOwner) { isLoading = false }
        viewModel.uiState.observe(viewLifecycleOwner, LeadObserver(this, 0))
        viewModel.fetchCourierInfo().observe(viewLifecycleOwner, LeadManagementObserver(this, 1))
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.lead_management))
        fetchCustomerList(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        detailHolder = null
    }

    /** Loads the page of customers that starts at [index]; index 0 starts the list afresh. */
    fun fetchCustomerList(index: Int) {
        if (index > 0 && isLastPage) {
            isLoading = false
            return
        }
        viewModel.fetchCustomerList(CustomerInfoRequest(AppPrefs.pref.getInt("userIdKey", 0), index, pageSize), index)
    }

    /** Loads the list afresh. */
    fun refreshList() {
        isLastPage = false
        fetchCustomerList(0)
    }

    private fun chooseFilter(filter: Int) {
        currentFilter = filter
        updateList(adapter.filterByStatus(filter), currentFilter)
    }

    /** Shows the list filtered by [filter] ([filterMode]); [isEmpty] shows the empty view. */
    fun updateList(isEmpty: Boolean, filter: Int) {
        filterMode = filter
        binding?.emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun clearSelection() {
        adapter.selectedPositions.clear()
        adapter.notifyDataSetChanged()
        detailHolder?.let { holder ->
            listOf(holder.labelView, holder.topView, holder.bottomView, holder.titleView).forEach { it.visibility = View.GONE }
        }
        showCount(0)
    }

    /** The SMS share for the selected customers; once sent, the selection clears and the list reloads. */
    private fun shareSms() {
        if (adapter.getSelectedCount() > 0) {
            AnalyticsTracker.logEvent("Chumbok_Send_SMS")
            val dialog = SmsShareDialog()
            dialog.smsList = adapter.getSelectedItems()
            dialog.show(childFragmentManager, SmsShareDialog.TAG)
            dialog.onResult = ClearSelectionAction(this, dialog)
        }
    }

    /** The contacts permission's ask; once granted, the contacts are saved ([loadContacts]). */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) loadContacts() }

    /** Saves the phone's contacts to the merchant's own phonebook. */
    fun loadContacts() {
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        val contacts = ArrayList<PhonebookData>()
        requireContext().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            while (it.moveToNext()) contacts.add(PhonebookData(courierUserId = userId, customerName = it.getString(0), mobile = it.getString(1)))
        }
        if (contacts.isNotEmpty()) viewModel.addToOwnPhoneBook(contacts).observe(viewLifecycleOwner, LeadObserver(this, 1))
    }

    /** How many customers are selected. */
    fun showCount(count: Int) {
        binding?.titleView?.text = getString(R.string.lead_selected, count)
    }

    private fun addToPhonebook() {
        if (adapter.getSelectedCount() == 0) {
            Toast.makeText(requireContext(), getString(R.string.lead_select_one), Toast.LENGTH_SHORT).show()
            return
        }
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        val leads = adapter.getSelectedItems().map { PhonebookData(courierUserId = userId, mobile = it.mobile, customerName = it.customerName) }
        viewModel.addToOwnPhoneBook(leads.toMutableList()).observe(viewLifecycleOwner, LeadObserver(this, 1))
    }

    /** The form for one customer (PhonebookFormSheet), whom it saves to the own phonebook. */
    private fun addCustomer() {
        val sheet = PhonebookFormSheet.newInstance()
        sheet.show(childFragmentManager, PhonebookFormSheet.TAG)
        sheet.onSelected = { sheet.addToPhonebook(it) }
    }

    companion object {
        /** The contacts permission's request code. */
        const val REQUEST_CODE = 101
        const val CLASS_INIT = 0
    }
}

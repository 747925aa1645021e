package com.bd.deliverytiger.app.ui.complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.complain.ComplainAdapter
import app.complain.DetailsDialogCallback
import app.complain.ComplainTabListener
import app.complain.ComplainViewModel
import app.complain.DateRangeUpdater
import app.complain.SpinnerItemListener
import app.complain.fetchComplainList
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import complain.ComplainData
import complain.ComplainRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Complaints about an order (opened from its tracking with "orderId"): the first tab sends one
 * (a complaint type from the spinner and the merchant's words), the second lists the merchant's
 * complaints, narrowed by a date range.
 */
class ComplainFragment : Fragment() {

    /** The views the tab, spinner and date listeners reach. */
    class Views(root: View) {
        val filterLayout: View = root.findViewById(R.id.filterLayout)
        val reasonLayout: View = root.findViewById(R.id.reasonLayout)
        val reasonInput: EditText = root.findViewById(R.id.reasonInput)
        val formLayout: View = root.findViewById(R.id.formLayout)
        val listLayout: View = root.findViewById(R.id.listLayout)
        val orderIdET: EditText = root.findViewById(R.id.complainOrderIdET)
        val filterDateTag: TextView = root.findViewById(R.id.filterDateTag)
        val emptyView: View = root.findViewById(R.id.emptyTV)
    }

    val viewModel: ComplainViewModel by viewModel()
    var binding: Views? = null
    private val adapter = ComplainAdapter()
    private val complains = MutableLiveData<List<ComplainData>>()
    private lateinit var reasons: List<String>

    /** The complaint type's spinner position; 0 is no choice. */
    var selectedPosition = 0

    /** The list's date range ("" when none); the labels are what the filter tag shows. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    var startDate = ""
    var endDate = ""
    var startDateLabel = ""
    var endDateLabel = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_complain, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = Views(view).also { binding = it }
        binding.orderIdET.setText(arguments?.getString("orderId").orEmpty())

        reasons = resources.getStringArray(R.array.complain_types).toList()
        val spinner = view.findViewById<Spinner>(R.id.complainTypeSpinner)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, reasons)
        spinner.onItemSelectedListener = SpinnerItemListener(this, reasons)
        view.findViewById<View>(R.id.submitBtn).setOnClickListener { submitComplain() }

        val list = view.findViewById<RecyclerView>(R.id.complainRV)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.onItemClick = { DetailsDialogCallback(this).invoke(it) }
        view.findViewById<View>(R.id.dateFilterBtn).setOnClickListener { pickDates() }
        binding.filterDateTag.setOnClickListener {
            resetFilters()
            loadComplains(this)
        }

        val tabs = view.findViewById<TabLayout>(R.id.complainTabLayout)
        tabs.addTab(tabs.newTab().setText(R.string.complain_new))
        tabs.addTab(tabs.newTab().setText(R.string.complain_list))
        tabs.addOnTabSelectedListener(ComplainTabListener(this))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.formLayout.visibility = if (tab?.position == 0) View.VISIBLE else View.GONE
                binding.listLayout.visibility = if (tab?.position == 1) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        complains.observe(viewLifecycleOwner) { all -> showComplains(all) }
        viewModel.uiState.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.complain))
    }

    /** Sends the complaint once an order id and a complaint type are given; then shows the list. */
    private fun submitComplain() {
        val binding = binding ?: return
        val orderId = binding.orderIdET.text.toString().trim()
        if (orderId.isEmpty()) {
            binding.orderIdET.error = getString(R.string.give_right_order_id)
            return
        }
        if (selectedPosition == 0) {
            Toast.makeText(requireContext(), getString(R.string.complain_choose_type), Toast.LENGTH_SHORT).show()
            return
        }
        val words = binding.reasonInput.text.toString().trim()
        val comments = if (words.isEmpty()) reasons[selectedPosition] else "${reasons[selectedPosition]}: $words"
        val request = ComplainRequest(orderId, comments, companyName = AppPrefs.pref.getString("companyName", "") ?: "",
            mobile = AppPrefs.getMobile())
        viewModel.insertComplain(request).observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.complain_sent), Toast.LENGTH_SHORT).show()
            binding.reasonInput.text.clear()
            view?.findViewById<TabLayout>(R.id.complainTabLayout)?.let { it.selectTab(it.getTabAt(1)) }
        }
    }

    private fun pickDates() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { DateRangeUpdater(this).invoke(it) }
        picker.show(childFragmentManager, "complainDates")
    }

    /** Shows the chosen range on the filter tag. */
    fun updateDateFilter() {
        val tag = binding?.filterDateTag ?: return
        tag.text = "$startDateLabel - $endDateLabel"
        tag.visibility = View.VISIBLE
    }

    /** Forgets the date range. */
    fun resetFilters() {
        startDate = ""
        endDate = ""
        startDateLabel = ""
        endDateLabel = ""
        binding?.filterDateTag?.visibility = View.GONE
    }

    private fun showComplains(all: List<ComplainData>) {
        val shown = all.filter {
            val day = it.complaintDate.orEmpty().take(10)
            (startDate.isEmpty() || day >= startDate) && (endDate.isEmpty() || day <= endDate)
        }
        adapter.items.clear()
        adapter.items.addAll(shown)
        adapter.notifyDataSetChanged()
        binding?.emptyView?.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Shows the list's filter and asks for the merchant's complaints (the request's first field is the merchant). */
        fun loadComplains(fragment: ComplainFragment) {
            fragment.binding?.filterLayout?.visibility = View.VISIBLE
            fragment.viewModel.fetchComplainList(AppPrefs.pref.getInt("userIdKey", 0), 0, fragment.complains)
        }
    }
}

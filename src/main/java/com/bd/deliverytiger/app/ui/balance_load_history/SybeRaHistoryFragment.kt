/*
 * Shows a balance-load history screen: a current balance, a date range and a list of history
 * entries fed by two Koin-supplied view models. onCreateView inflates the layout and builds the
 * binding, and onViewCreated sets up the list, tabs and date picker before calling loadBalance.
 * Each fetch returns LiveData observed with viewLifecycleOwner, and the history results go to a
 * SybeRaHistoryLoader created with a different number. startDate and endDate are shared state:
 * onViewCreated fills them, and loadHistory reads them to build its request.
 */
package com.bd.deliverytiger.app.ui.balance_load_history

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.balance.history.BalanceHistoryAdapter
import app.balance.history.BalanceHistoryTabListener
import app.balance.history.DateRangeHandler
import app.balance.history.SybeRaObserver as SybeRaHistoryLoader
import app.balance.history.SybeRaHistoryViewModel
import app.sybera.SybeRaViewModel
import com.bd.deliverytiger.app.ui.balance_load_history.FragmentBalanceLoadHistoryBinding as LocationSelectionDialogBinding
import prefs.AppPrefs
import app.account.report.AdvanceSalesRequest
import app.ui.common.NumberFormatter
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SybeRaHistoryFragment : Fragment() {
    @JvmField var binding: LocationSelectionDialogBinding? = null
    lateinit var adapter: BalanceHistoryAdapter
    /**
     * Resolved from Koin on first access, so each fragment instance keeps the one object it first
     * got.
     */
    val viewModel: SybeRaHistoryViewModel by lazy {
        this.getKoin().get<SybeRaHistoryViewModel>(SybeRaHistoryViewModel::class, null, null)
    }
    private val balanceViewModel: SybeRaViewModel by lazy {
        this.getKoin().get<SybeRaViewModel>(SybeRaViewModel::class, null, null)
    }
    /**
     * Hold request-format dates once onViewCreated has run, and are empty strings before that.
     */
    var startDate = ""
    var endDate = ""

    val yearDateFormat: SimpleDateFormat by lazy { SimpleDateFormat(getString(R.string.dateFormatYear), Locale.US) }
    val monthDateFormat: SimpleDateFormat by lazy { SimpleDateFormat(getString(R.string.dateFormatMonth)) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_balance_load_history, container, false)
        // Look up each required child view; fail with the id of the first one missing
        var missingId = R.id.balance
        val balance = ViewLookup.findChild(view, R.id.balance) as TextView?
        if (balance != null) {
            missingId = R.id.dateRange
            val dateRange = ViewLookup.findChild(view, R.id.dateRange) as TextView?
            if (dateRange != null) {
                missingId = R.id.emptyView
                val emptyView = ViewLookup.findChild(view, R.id.emptyView) as TextView?
                if (emptyView != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewLookup.findChild(view, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.recyclerview
                        val recyclerView = ViewLookup.findChild(view, R.id.recyclerview) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = ViewLookup.findChild(view, R.id.tabLayout) as TabLayout?
                            if (tabLayout != null) {
                                missingId = R.id.view
                                val divider = ViewLookup.findChild<View>(view, R.id.view)
                                if (divider != null) {
                                    // The cast throws ClassCastException if the inflated root is
                                    // not a ConstraintLayout.
                                    val binding = LocationSelectionDialogBinding(
                                        view as ConstraintLayout, balance, dateRange, emptyView,
                                        progressBar, recyclerView, tabLayout, divider, 1
                                    )
                                    this.binding = binding
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the exception reports that view's resource
        // name instead of failing later on a null field.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding makes the later binding?.
        // calls do nothing instead of touching detached views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.balance_load_history_statement))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = BalanceHistoryAdapter(requireContext())
        // The range runs from the same day one month back to today; Calendar clamps the day, so on
        // March 31 the start becomes the last day of February.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        startDate = monthDateFormat.format(calendar.timeInMillis)
        endDate = monthDateFormat.format(Calendar.getInstance().timeInMillis)
        (binding?.layoutLinear as TextView?)?.text = "$startDate to $endDate"
        // The shown range uses the month format, requests use the year format
        startDate = yearDateFormat.format(calendar.timeInMillis)
        endDate = yearDateFormat.format(Calendar.getInstance().timeInMillis)
        (binding?.submitButton as RecyclerView?)?.let { submitButton ->
            submitButton.setHasFixedSize(true)
            submitButton.layoutManager = LinearLayoutManager(requireContext())
            submitButton.adapter = adapter
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, SybeRaHistoryLoader(this, 0))
        (binding?.crossButton as TabLayout?)?.addOnTabSelectedListener(BalanceHistoryTabListener(this))
        // The range picker; a confirmed range goes to DateRangeHandler.
        (binding?.layoutLinear as TextView?)?.setOnClickListener {
            // Each click builds and shows a new picker, and a confirmed selection is passed to a
            // fresh DateRangeHandler.
            val datePicker = MaterialDatePicker.Builder.dateRangePicker().build()
            datePicker.show(parentFragmentManager, "DatePicker")
            datePicker.addOnPositiveButtonClickListener { DateRangeHandler(this).invoke(it) }
        }
        loadBalance()
    }


    fun loadBalance() {
        // Every call adds new observers on the returned LiveData, and the user id falls back to
        // DEFAULT_VALUE when the preference is missing.
        viewModel.fetchSybeRaHistory(
            showProgress = true,
            AppPrefs.pref.getInt("userIdKey", DEFAULT_VALUE)).observe(viewLifecycleOwner,
            SybeRaHistoryLoader(this, 1))
        // The balance text is the formatted amount placed after the label and followed by the taka
        // sign.
        balanceViewModel.fetchAdvanceBalance(AppPrefs.pref.getInt("userIdKey", DEFAULT_VALUE)).observe(viewLifecycleOwner) { balanceData ->
            val accountBalance = NumberFormatter.formatAmount(balanceData.balance, false)
            (binding?.nextButton as TextView?)?.text = "কারেন্ট ব্যালেন্স: $accountBalance৳"
        }
    }

    fun loadHistory() {
        // The request takes startDate, the user id and endDate in that order, so it uses whatever
        // the fields hold when this is called.
        val request = AdvanceSalesRequest(
            startDate,
            AppPrefs.pref.getInt("userIdKey", DEFAULT_VALUE),
            endDate
        )
        viewModel.fetchAdvanceSalesDetails(request = request, showProgress = true).observe(viewLifecycleOwner,
            SybeRaHistoryLoader(this, 2))
    }
    companion object {
        /**
         * Used as the user id whenever the userIdKey preference is absent.
         */
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows the merchant's unpaid COD summary and payable orders, and checks an entered amount against
 * the net payable. load fetches the accounting once per view, stores it in unpaid, fills the
 * summary and calls search with empty text to list every order. After that, each change in the
 * search box refilters from unpaid, and the submit button checks the typed amount. binding exists
 * from onCreateView to onDestroyView, and load and submitAmount reach it through null checks.
 */
package com.bd.deliverytiger.app.ui.unpaid_cod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api2.ReportService
import app.cod.CODDetailsData
import app.cod.TorreVoResponse
import app.network.Result
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * The merchant's unpaid COD (ReportService.getDtAllDeliveredOrdersAccounting): the collected
 * amount, the charges, the net amount payable and the payable orders, searched by order code; an
 * amount typed in is checked against the net amount and the rest after it shown.
 */
class TorreVoFragment : Fragment() {

    /** The views the click and search handlers read. */
    class Binding(val root: View) {
        /**
         * Every view is looked up once, when onCreateView builds the binding.
         */
        val amountInput: EditText = root.findViewById(R.id.amountInput)
        val searchInput: EditText = root.findViewById(R.id.searchInput)
        val summaryText: TextView = root.findViewById(R.id.summaryTV)
        val resultText: TextView = root.findViewById(R.id.amountResultTV)
        val orderList: ListView = root.findViewById(R.id.payableOrdersLV)
        val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
        val submitButton: View = root.findViewById(R.id.submitAmountBtn)
    }

    private val reportService: ReportService by inject()

    var binding: Binding? = null
    /**
     * Null until load succeeds. Until then search does nothing and submitAmount checks amounts
     * against 0.
     */
    var unpaid: TorreVoResponse? = null
    /**
     * The orders matching the current search, in the same order as the adapter's lines.
     */
    private val shownOrders = ArrayList<CODDetailsData>()
    private lateinit var orderAdapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_unpaid_cod, container, false)
        binding = Binding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion holds because onCreateView has just set the binding.
        val binding = binding!!
        orderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        binding.orderList.adapter = orderAdapter
        // As VelvaNixClickListener kind 3 (R8-merged, not in the build yet) does.
        binding.submitButton.setOnClickListener {
            // Hides the keyboard first so the result isn't left under it.
            hideKeyboard()
            submitAmount(binding.amountInput.text.toString())
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Trimming means surrounding spaces don't change the match.
                search(s.toString().trim()) // as SwitchRunnable kind 5 does
            }
        })
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.unpaid_cod))
        // Loading starts only after the adapter exists, because search writes into it.
        load()
    }

    override fun onDestroyView() {
        // Once cleared, submitAmount no longer writes a result, and load stops at its null check.
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        binding?.progressBar?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = reportService.getDtAllDeliveredOrdersAccounting(AppPrefs.pref.getInt("userIdKey", 0))
            // Returns if the view was destroyed while the request ran.
            val binding = binding ?: return@launch
            binding.progressBar.visibility = View.GONE
            // Any non-success result shows the error toast and leaves unpaid as it was.
            if (result !is Result.Success) {
                showMessage(getString(R.string.error_msg))
                return@launch
            }
            val data = result.data
            unpaid = data
            binding.summaryText.text = getString(
                R.string.unpaid_cod_summary, data.totalCollectedAmount, data.totalCodServiceCharge,
                data.netAdjustedAmount, data.payableOrderCount
            )
            // Empty text lists every payable order.
            search("")
        }
    }

    /** Shows the payable orders whose code holds [text] (all for an empty text). */
    fun search(text: String) {
        // Before the data arrives, typing in the search box changes nothing.
        val data = unpaid ?: return
        shownOrders.clear()
        // Case-insensitive substring match. An order with a null code shows only while the search
        // is empty.
        shownOrders.addAll(data.payableOrders.filter { text.isEmpty() || it.orderCode.orEmpty().contains(text, ignoreCase = true) })
        orderAdapter.clear()
        orderAdapter.addAll(shownOrders.map { getString(R.string.unpaid_cod_order, it.orderCode, it.collectedAmount, it.totalCharge, it.merchantPayable) })
    }

    /** Checks [amount] against the net payable amount and shows what is left after it. */
    fun submitAmount(amount: String) {
        // Whole numbers only: "150.5" or "abc" become null and get the missing-amount message.
        val value = amount.trim().toIntOrNull()
        // Without data the net is 0, so every positive amount counts as too much.
        val net = unpaid?.netAdjustedAmount ?: 0
        // With a net of 1000, an amount of 0 or less asks for an amount, 1200 is too much, and 300
        // shows 300 with 700 left.
        when {
            value == null || value <= 0 -> showMessage(getString(R.string.unpaid_cod_amount_missing))
            value > net -> showMessage(getString(R.string.unpaid_cod_amount_too_much, net))
            else -> binding?.resultText?.text = getString(R.string.unpaid_cod_amount_left, value, net - value)
        }
    }

    fun hideKeyboard() = DialogUtils.hideKeyboard(this)

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The first-commit name the R8-merged search runnable reads before it searches. */
        const val counter = 0
    }
}

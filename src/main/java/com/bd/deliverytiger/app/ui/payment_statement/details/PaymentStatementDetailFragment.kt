/*
 * Shows the orders of one payment transaction with a summary of them, and saves them as a CSV
 * file. onViewCreated reads the transaction id, gives the list its adapter and observes two
 * view-model streams. The details stream replaces allItems and the adapter's rows and refills the
 * summary card. The state stream drives the progress bar and toasts. startDownload writes
 * allItems, so the file holds what the last details emission brought; it runs once the storage
 * permission request with permissionRequestCode is granted. The binding exists from onCreateView
 * to onDestroyView.
 */
package com.bd.deliverytiger.app.ui.payment_statement.details

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.StatementBinding
import app.binding.StatementBindingBase
import app.payment3.PaymentDetailsResponse
import app.paymentstatement.PaymentStatementViewModel
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.io.File

/**
 * One payment of the statement (argument "transactionId"): its summary card and its orders, which
 * the search box filters by order code; the toolbar's download saves them as a CSV file.
 */
class PaymentStatementDetailFragment : Fragment() {

    private val viewModel: PaymentStatementViewModel by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView. The methods here read it through null
     * checks.
     */
    var binding: StatementBindingBase? = null

    val dataAdapter = PaymentStatementDetailAdapter()

    /** Every order of the payment, as the server sent them. */
    val allItems = mutableListOf<PaymentDetailsResponse>()

    /** The orders the search works on. */
    val filteredList = mutableListOf<PaymentDetailsResponse>()

    /**
     * The single permission whose grant starts the download.
     */
    @JvmField val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * onRequestPermissionsResult answers only a result carrying this code.
     */
    @JvmField val permissionRequestCode = 8620

    private var transactionId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_payment_statement_detail, container, false)
        return StatementBinding(null, view).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty id. That id still goes into the request and into the
        // file name, giving "payment_.csv".
        transactionId = arguments?.getString("transactionId") ?: ""
        // The local copy lets the rest of the method use a non-null binding.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = dataAdapter
        // reference is the transactionNo view (see StatementBinding).
        binding.reference.text = transactionId

        // Each emission replaces allItems wholesale, so a later download matches the latest rows.
        // The adapter keeps its own copy of the list.
        viewModel.getPaymentDetails(AppPrefs.userId, transactionId).observe(viewLifecycleOwner) { list ->
            allItems.clear()
            allItems.addAll(list)
            dataAdapter.setItems(list)
            showSummary(list)
        }
        viewModel.state.observe(viewLifecycleOwner) { state -> dataLoading(state) }
    }

    /** Fills the summary card from the payment's orders. */
    private fun showSummary(list: List<PaymentDetailsResponse>) {
        val binding = binding ?: return
        // The medium and the bKash number come from the first order only, so an empty list blanks
        // both.
        val first = list.firstOrNull()
        // StatementBinding's names don't follow the view ids; the ids are given beside each.
        binding.paymentLabel.text = first?.paymentMedium ?: ""                                  // paymentMedium
        binding.root.findViewById<TextView>(R.id.bkashTransactionNo).text = first?.bkashTransactionNo ?: ""
        binding.collectionLabel.text = list.size.toString()                                      // orderCount
        // Orders that collected 500.0 and 250.5 show "750.50 ৳" here.
        binding.totalPaymentLabel.text = taka(list.sumOf { it.collectedAmount })                 // totalCollectionAmount
        binding.totalLabel.text = taka(list.sumOf { it.totalCharge })                            // totalCharge
        binding.transactionLabel.text = taka(list.sumOf { it.merchantPayable })                  // totalPayment
        // The empty view shows only when the payment has no orders.
        binding.countLabel.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE          // emptyView
    }

    /**
     * Gives two decimals and the taka sign, so 1234.5 becomes "1234.50 ৳". String.format follows
     * the default locale for digits and the decimal separator.
     */
    private fun taka(amount: Double) = String.format("%.2f ৳", amount)

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).pageTitle = getString(R.string.payment_statement_details)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, matching the one-entry permissions array. A
        // denied or cancelled request, which gives empty results, downloads nothing.
        if (requestCode == permissionRequestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        }
    }

    /** Saves the payment's orders as a CSV file in the app's download folder. */
    fun startDownload() {
        // Falls back to internal app storage when getExternalFilesDir returns null, as it does
        // when external storage isn't available.
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: requireContext().filesDir
        // writeText replaces any earlier file for the same transaction.
        val file = File(folder, "payment_$transactionId.csv")
        file.writeText(buildString {
            append("orderCode,collectedAmount,totalCharge,merchantPayable\n")
            // Amounts use Kotlin's default Double text, such as 120.0, not the two-decimal form
            // shown on screen.
            allItems.forEach { append("${it.orderCode},${it.collectedAmount},${it.totalCharge},${it.merchantPayable}\n") }
        })
        // The toast shows the full path so the user can find the file.
        Toast.makeText(requireContext(), file.absolutePath, Toast.LENGTH_LONG).show()
    }

    private fun dataLoading(state: UiState) {
        when (state) {
            is UiState.ProgressState -> binding?.progressBar?.visibility =
                if (state.isShow) View.VISIBLE else View.GONE
            is UiState.ShowMessage -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Unbinds before dropping the reference, so nothing keeps the destroyed views.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}

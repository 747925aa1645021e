/*
 * Lists the merchant's daily invoices side by side and lets the merchant pay the open one by
 * instant bKash or by bank transfer. When the view is created, the fragment subscribes to the view
 * model's UI state and to the two rate streams, wires both transfer buttons to a confirm dialog,
 * then loads the invoices. Each load builds a new adapter and picks the first invoice whose
 * processingStatus is "New". Picking an invoice, by default or with a card's pay button, refills
 * paymentInfo for the transfer handlers and hides both buttons when nothing is open.
 */
package app.payment.transfer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import app.alerts.TorteTixRateModel
import app.payment9.MerchantInvoiceDetailsResponse
import app.paymentrequest.TorteTixUpdateViewModel
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * Instant payment of a daily invoice: the merchant's invoices ([InvoiceDetailsAdapter]; a card's pay
 * button picks it, its charge icon shows the charges) and what the picked one, at first the first
 * open one, pays by bKash and by bank. A button asks the transfer's confirmation; the handlers of this package
 * (BkashTransferClickListener, BankTransferClickListener and their result handlers) send it and
 * show its outcome, then run [afterPayment].
 */
class PaymentFragment : Fragment() {

    /**
     * Injected by Koin; the rest of the class reaches it only through this property and
     * paymentViewModel().
     */
    private val viewModel: TorteTixUpdateViewModel by inject()

    /** The open invoice's id and its amounts and charges by bKash and by bank. */
    @JvmField
    var paymentInfo = PaymentInfo()

    @JvmField
    var paymentType = 0

    /** Runs once a transfer's result is acknowledged: the invoices are read again. */
    @JvmField
    var afterPayment: (() -> Unit)? = null

    /** The instant (bKash) payment's rate (PrimaryAccountHandler). */
    @JvmField
    var primaryAccount: TorteTixRateModel? = null

    /** The instant bank transfer's rate (SecondaryAccountHandler). */
    @JvmField
    var secondaryAccount: TorteTixRateModel? = null

    /**
     * Source of the bKash number and bank account in the confirm messages; while it is null, those
     * parts of the message fall back to empty strings.
     */
    private var invoice: MerchantInvoiceDetailsResponse? = null

    /** What a transfer of the open invoice sends. */
    data class PaymentInfo(
        var invoiceId: Int = 0,
        var bkashCharge: Int = 0,
        var bkashAmount: Int = 0,
        var bankCharge: Int = 0,
        var bankAmount: Int = 0
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_transfer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Every state update builds a fresh PaymentResultHandler bound to this fragment; tying the
         * observer to viewLifecycleOwner stops delivery once the view is destroyed.
         */
        viewModel.uiState.observe(viewLifecycleOwner, Observer { PaymentResultHandler(this).invoke(it) })
        /**
         * Null emissions are dropped, so the rate handlers only ever receive a loaded rate.
         */
        viewModel.getTorteTixRate().observe(viewLifecycleOwner, Observer { if (it != null) PrimaryAccountHandler(this).invoke(it) })
        viewModel.getInstantBankTransferCharge().observe(viewLifecycleOwner, Observer { if (it != null) SecondaryAccountHandler(this).invoke(it) })
        view.findViewById<RecyclerView>(R.id.invoiceList).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        /**
         * Set before any transfer can start, so a result handler that runs afterPayment reloads
         * the list along the same path as the first load.
         */
        afterPayment = { loadInvoices() }
        view.findViewById<View>(R.id.bkashTransferButton).setOnClickListener {
            // The lambda reads invoice at click time, so the message names whichever invoice was
            // picked last, not the one open when the button was wired.
            confirm(getString(R.string.j4t_confirm_bkash, invoice?.bKashNo ?: ""), BkashTransferClickListener(this))
        }
        view.findViewById<View>(R.id.bankTransferButton).setOnClickListener {
            confirm(getString(R.string.j4t_confirm_bank, invoice?.bankName ?: "", invoice?.bankAcNo ?: ""), BankTransferClickListener(this))
        }
        /**
         * First load; the only other call to loadInvoices is through afterPayment.
         */
        loadInvoices()
    }

    /** Reads the merchant's invoices and shows the first one still open ("New"). */
    private fun loadInvoices() {
        // Falls back to merchant id 0 when the preference was never stored, and the request is
        // still sent.
        val merchantId = AppPrefs.pref.getInt("userIdKey", 0)
        // Each call adds another observer, tied to the view lifecycle, on the LiveData it gets
        // back.
        viewModel.getMerchantInvoiceDetails(merchantId).observe(viewLifecycleOwner, Observer { list ->
            stopLoading()
            // A null answer becomes an empty list: the adapter shows no cards and no invoice is
            // opened below.
            val invoices = list.orEmpty()
            val adapter = InvoiceDetailsAdapter(invoices)
            // The pay button simply makes the tapped invoice the open one, whatever its
            // processingStatus.
            adapter.onPrimaryClick = { _, selected -> showInvoice(selected) }
            adapter.onSecondaryClick = { _, selected ->
                DialogUtils.showAlert(requireContext(), getString(R.string.j4t_charges,
                    NumberFormatter.format(selected.bkashInstantCharge, true), NumberFormatter.format(selected.instantBankCharge, true)))
            }
            // Nothing is attached when the view is already gone.
            view?.findViewById<RecyclerView>(R.id.invoiceList)?.adapter = adapter
            // Example: statuses [Paid, New, New] open the second invoice; with no "New" invoice,
            // null is passed, which zeroes paymentInfo and hides the buttons.
            showInvoice(invoices.firstOrNull { it.processingStatus == "New" })
        })
    }

    private fun showInvoice(open: MerchantInvoiceDetailsResponse?) {
        // Stored before the view check, so the confirm messages follow the pick even when there is
        // no view.
        invoice = open
        // Without a view, the method stops here and paymentInfo keeps its old values.
        val root = view ?: return
        // With no invoice, paymentInfo goes back to all zeros, so both amount lines show zero
        // amounts and zero charges.
        paymentInfo = if (open == null) PaymentInfo() else PaymentInfo(
            invoiceId = open.invID,
            bkashCharge = open.bkashInstantCharge,
            bkashAmount = open.bkashInstantNetPayableAmount,
            bankCharge = open.instantBankCharge,
            bankAmount = open.instantBankNetPayableAmount
        )
        root.findViewById<TextView>(R.id.invoiceText).text =
            if (open == null) getString(R.string.j4t_no_invoice) else getString(R.string.j4t_invoice, open.invoiceNo)
        // Both methods use the same string: the net amount first, then the charge, each passed
        // through NumberFormatter with true as its second argument.
        root.findViewById<TextView>(R.id.bkashAmountText).text =
            getString(R.string.j4t_amount, NumberFormatter.format(paymentInfo.bkashAmount, true), NumberFormatter.format(paymentInfo.bkashCharge, true))
        root.findViewById<TextView>(R.id.bankAmountText).text =
            getString(R.string.j4t_amount, NumberFormatter.format(paymentInfo.bankAmount, true), NumberFormatter.format(paymentInfo.bankCharge, true))
        // The transfer buttons are shown only while an invoice is open.
        val actions = if (open == null) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.bkashTransferButton).visibility = actions
        root.findViewById<View>(R.id.bankTransferButton).visibility = actions
    }

    /**
     * Shared confirm dialog for both transfers; the pressed button's id is handed on, as Any?, to
     * the transfer listener.
     */
    private fun confirm(message: String, onButton: (Any?) -> Unit) {
        DialogUtils.showConfirmDialog(this, "", message, true, "হ্যাঁ", "না") { which: Int -> onButton(which) }.show()
    }

    fun paymentViewModel(): TorteTixUpdateViewModel = viewModel

    /**
     * Only hides the progress bar; nothing in this class shows it again.
     */
    fun stopLoading() {
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    fun showErrorMessage(message: String?) = DialogUtils.showToast(context, message)

    companion object {
        // A fixed id: posting with the same id makes NotificationManager replace a transfer notice
        // that is still showing.
        private const val NOTIFICATION_ID = 11119998

        /** Posts the transfer's notice ([message]) as an instant payment notification. */
        @JvmStatic
        fun showTransferSuccess(fragment: PaymentFragment, message: String) {
            // No notice is posted while the fragment is detached.
            val context = fragment.context ?: return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = context.getString(R.string.default_notification_channel_id)
            // Channels exist only from API 26 on; creating a channel with an id that already
            // exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(channelId, "Instant Payment", NotificationManager.IMPORTANCE_DEFAULT))
            }
            // With auto-cancel set, tapping the notice removes it.
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_tiger)
                .setContentTitle("ইনস্ট্যান্ট পেমেন্ট")
                .setContentText(message)
                .setAutoCancel(true)
                .build()
            manager.notify(NOTIFICATION_ID, notification)
        }
    }
}

/*
 * Holds the state of the payment-transfer screen and offers the dialogs its handlers open. On view
 * creation it asks the injected view model for the merchant's payable detail under the saved user
 * id, copies the amounts into paymentInfo and shows the payable total. The other public fields
 * start at their defaults, and this class only declares them. showAlert, showInfoDialog and
 * openAccountSetup are the shared ways of telling the merchant something.
 */
package app.observers

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.alerts.AllAlertMessage
import app.alerts.TorteTixRateModel
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.payment.PaymentOption
import app.paymentrequest.TorteTixUpdateViewModel
import app.settlement.data.Bank
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.util.Calendar

/**
 * Payment transfer: the merchant's payable amount and the ways to take it (bKash, express and
 * same-day bank transfer). The handlers of this package (PaymentSubmitClickListener,
 * PaymentTimeClickListener, BalanceObserver, TransferResultObserver) read and set its state.
 */
class PaymentTransferFragment : Fragment() {

    /**
     * Taken from Koin lazily on first use, in onViewCreated, rather than through a view-model
     * delegate.
     */
    val viewModel: TorteTixUpdateViewModel by inject()

    @JvmField
    var merchantPayableDetail = MerchantPayableDetailResponse()

    @JvmField
    var paymentInfo = PaymentInfo()

    @JvmField
    var alertMessages = AlertMessages()

    @JvmField
    var allAlertMessage: AllAlertMessage? = null

    /** The instant payment's charge and discount (BalanceObserver, TransferResultObserver). */
    @JvmField
    var rateModel: TorteTixRateModel? = null

    @JvmField
    var alternateRateModel: TorteTixRateModel? = null

    @JvmField
    var instantRate: TorteTixRateModel? = null

    /**
     * Rows of the three info sheets; AlertMessages holds a title field for each colour.
     */
    @JvmField
    var orangeInfo = InfoList()

    @JvmField
    var greenInfo = InfoList()

    @JvmField
    var blueInfo = InfoList()

    @JvmField
    val paymentOptions: MutableList<PaymentOption> = mutableListOf()

    @JvmField
    val bankList: MutableList<Bank> = mutableListOf()

    @JvmField
    val sameDayBanks: ArrayList<Bank> = arrayListOf()

    /**
     * Read once when the fragment is constructed and not moved by this class, so it holds that
     * moment rather than the current time.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    @JvmField
    var dayName = ""

    /** 1 when the merchant's bank takes EFT, 2 when it doesn't, 0 until known. */
    @JvmField
    var bankCheckStatus = 0

    @JvmField
    var superExpressState = 0

    @JvmField
    var serviceAvailable = false

    @JvmField
    var expressAvailable = false

    @JvmField
    var expressLoaded = false

    @JvmField
    var expressEnabled = false

    @JvmField
    var superExpressAvailable = false

    @JvmField
    var superExpressAllowed = false

    @JvmField
    var isTimeChecked = false

    @JvmField
    var isBankSelected = false

    @JvmField
    var isRequestSent = false

    /** The amounts, limits and account states of each way to take the payment. */
    data class PaymentInfo(
        var bkashNumber: String = "",
        var bkashAmount: Int = 0,
        var bkashMaxAmount: Int = 0,
        var bkashAccountStatus: Int = 0,
        var bankName: String? = null,
        var accountNumber: String = "",
        var bankAccountStatus: Int = 0,
        var expressLabel: String = "",
        var expressAmount: Int = 0,
        var expressMinAmount: Int = 0,
        var expressMaxAmount: Int = 0,
        var superExpressLabel: String = "",
        var superExpressNote: String = "",
        var superExpressAmount: Int = 0,
        var superExpressMinAmount: Int = 0,
        var superExpressMaxAmount: Int = 0
    )

    /** The messages shown when a way can't be taken. */
    data class AlertMessages(
        var bkashAboveMaxMessage: String = "",
        var expressAboveMaxMessage: String = "",
        var expressBelowMinMessage: String = "",
        var expressClosedMessage: String = "",
        var superExpressAboveMaxMessage: String = "",
        var superExpressBelowMinMessage: String = "",
        var superExpressClosedMessage: String = "",
        var weekendMessage: String = "",
        var orangeInfoTitle: String = "",
        var greenInfoTitle: String = "",
        var blueInfoTitle: String = ""
    )

    /** An info sheet's rows: titles and their descriptions. */
    data class InfoList(
        var titles: List<String> = emptyList(),
        var descriptions: List<String> = emptyList()
    )

    /** An SMS line kept about a transfer. */
    data class SmsEntry(val title: String = "", val body: String = "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_transfer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved id, the request goes out with 0.
        val request = MerchantPayableDetailRequest(courierUserId = AppPrefs.pref.getInt("userIdKey", 0))
        // A null detail is ignored, which leaves the previous detail and paymentInfo as they were.
        viewModel.getMerchantPayableDetailForTorteTix(request).observe(viewLifecycleOwner, Observer { detail ->
            if (detail == null) return@Observer
            merchantPayableDetail = detail
            // copy keeps every field not named here, such as the maximums, account statuses and
            // labels, at their current values. toInt drops any fraction an amount carries, so
            // 1250.75 would become 1250. The super-express fields come from the bank payment
            // amounts.
            paymentInfo = paymentInfo.copy(
                bkashNumber = detail.bkashNo ?: "",
                bkashAmount = detail.payableAmount.toInt(),
                bankName = detail.bankName,
                accountNumber = detail.bankAccountNo ?: "",
                expressAmount = detail.expressPaymentAmount.toInt(),
                expressMinAmount = detail.expressPaymentMinAmount.toInt(),
                superExpressAmount = detail.bankPaymentAmount.toInt(),
                superExpressMinAmount = detail.bankPaymentMinAmount.toInt(),
                superExpressMaxAmount = detail.bankPaymentMaxAmount.toInt()
            )
            // The text is formatted from the unconverted payable amount, so it can show a fraction
            // that bkashAmount dropped.
            view.findViewById<android.widget.TextView>(R.id.payableText).text =
                getString(R.string.j4_payable, NumberFormatter.format(detail.payableAmount, true))
        })
    }

    /** Shows [message] in a plain alert. */
    fun showAlert(message: String?) {
        // A null listener on OK just closes the dialog.
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Shows an info sheet's rows under [title]; [color] names the sheet. */
    fun showInfoDialog(info: InfoList, title: String?, color: String) {
        // zip pairs titles with descriptions by position and drops the extra entries of the longer
        // list. Three titles and two descriptions give two blocks, each title above its
        // description, separated by a blank line.
        val text = info.titles.zip(info.descriptions) { t, d -> "$t\n$d" }.joinToString("\n\n")
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Tells the merchant to set up the account of [paymentMethod] (1 bKash, 3 bank) first. */
    fun openAccountSetup(paymentMethod: Int) =
        showAlert(getString(if (paymentMethod == 1) R.string.j4_setup_bkash else R.string.j4_setup_bank))

    /**
     * Returns the metrics of whichever context is passed, not necessarily this fragment's.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    companion object {
        @JvmField
        val defaultSmsEntry = SmsEntry()
    }
}

/*
 * Handles a click on the bank payment option. With kind 0 it checks that the request data has
 * loaded and has a bank account number, then asks for confirmation in an HTML-styled alert. With
 * any other kind it shows the bank rate dialog when both charge and discount are present, and a
 * toast otherwise.
 */
package tortetix

import android.view.View
import android.widget.Toast
import app.tortetix.notification.InstantBankTransferConfirmCallback
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment
import text.HtmlTextFormatter

/**
 * The bank side of instant payment from a notification, by [kind]: 0 asks the bank transfer
 * (confirmed, then [TorteTixRequestFragment.submitRequest] with type 3), any other the bank
 * transfer's rate dialog; the mirror of the bKash side's PaymentRequestClickListener.
 */
class BankPaymentClickListener(
    private val fragment: TorteTixRequestFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val data = fragment.requestData
        if (kind == 0) {
            // A payable amount of exactly 0.0 counts as data not yet loaded, so the user gets a
            // toast saying to wait instead of a dialog.
            if (data.payableAmount == 0.0) {
                DialogUtils.toast(fragment.context, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন ।", Toast.LENGTH_SHORT)
            } else if (data.bankAccountNo.isNullOrEmpty()) {
                fragment.showMissingAccountInfo(3)
            } else {
                // Flag 0 is HtmlCompat's legacy mode, and a null bank name prints as empty text.
                // Button clicks go to InstantBankTransferConfirmCallback.
                DialogUtils.alert(
                    fragment, "",
                    HtmlTextFormatter.fromHtml(
                        "<font><b>আপনি কি ব্যাংক অ্যাকাউন্টে (" + (data.bankName ?: "") +
                            " অ্যাকাউন্ট নাম্বারঃ " + data.bankAccountNo + ") পেমেন্ট নিতে চান?</b></font>",
                        0
                    ),
                    true, "হ্যাঁ", "না", InstantBankTransferConfirmCallback(fragment)
                ).show()
            }
        } else if (fragment.bankRateInfo.charge.isNotEmpty() && fragment.bankRateInfo.discount.isNotEmpty()) {
            // Both charge and discount must be non-empty; otherwise a toast says nothing was
            // found.
            fragment.showRateDialog(fragment.bankRateInfo, fragment.messages.instantChargeTitle, "blue")
        } else {
            DialogUtils.toast(fragment.context, "কোন তথ্য পাওয়া যায়নি!", Toast.LENGTH_SHORT)
        }
    }
}

/*
 * Handles the bank/bKash info lookup result for the loan fragment. When no bKash number is on file
 * it calls showRateDialog. Otherwise, if validateInput passes, it shows a confirmation dialog
 * built from tenure and amount, whose callback is LoanConfirmHandler.
 */
package app.cynovel.loan

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import app.payment.bkash.BankBkashInfoResponse
import app.ui.common.NumberFormatter.DateUtils
import app.ui.common.DialogUtils

class LoanApplyResultHandler(val fragment: CynovelLoanApplyFragment):
    Function1<BankBkashInfoResponse?, Unit> {
    override fun invoke(response: BankBkashInfoResponse?) {
        // errorView is hidden on every call, including a null response, which does nothing else.
        fragment.binding?.errorView?.visibility = View.GONE
        if (response != null) {
            if(response.model == null){
                fragment.showRateDialog()
            }else{
                // A null bKashNo and an empty bKashNo are treated alike.
                if(response.model?.bKashNo == null || response.model?.bKashNo == ""){
                    fragment.showRateDialog()
                }else{
                    // If validation fails, no dialog opens here.
                    if(fragment.validateInput()){
                        // The message is HTML so that tenure and amount show in red. The amount is
                        // truncated with toInt, so 15000.75 reaches DateUtils.format as 15000.
                        val loanMessage: Spanned = HtmlCompat.fromHtml("\u0986\u09aa\u09a8\u09bf \u0995\u09bf <font color='#ff0000'>"
                                + DateUtils.format(fragment.tenure,false)
                                + "</font> \u09ae\u09be\u09b8\u09c7\u09b0 \u0995\u09bf\u09b8\u09cd\u09a4\u09bf\u09a4\u09c7 <font color='#ff0000'>"
                                + DateUtils.format(fragment.amount.toInt(),true)
                                + "</font>\u099f\u09be\u0995\u09be \u09b2\u09cb\u09a8 \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?",
                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                        DialogUtils.confirmDialog(fragment,title = "\u09b2\u09cb\u09a8 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f",
                            message = loanMessage, cancelable = true,
                            positiveButton = "\u09b9\u09cd\u09af\u09be\u0981 \u099a\u09be\u0987", negativeButton = "\u09a8\u09be \u099a\u09be\u0987\u09a8\u09be",
                            cb = LoanConfirmHandler(fragment)
                        ).show()
                    }
                }
            }
        }
    }
}

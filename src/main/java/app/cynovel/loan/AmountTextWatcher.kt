/*
 * Checks the loan amount typed into the fragment's field on every text change and stores the
 * parsed value in fragment.amount. It calls loadEmiPreview only when the amount is in range and a
 * tenure is set.
 */
package app.cynovel.loan

import android.text.Editable
import android.text.TextWatcher
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment

class AmountTextWatcher(val fragment: CynovelLoanApplyFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s == null || s.isEmpty()){
            fragment.binding?.iconView?.error = "Please ender amount"
        }else{
            // The value is stored before the range checks, so fragment.amount holds even an
            // out-of-range entry.
            fragment.amount = s.toString().toDouble()
            // The 2000 floor is tested first. With loanAmount 50000, an entry of 1500 gets the
            // floor error and 60000 gets the ceiling error. An entry of 10000 calls loadEmiPreview
            // only if tenure is not 0.
            when {
                fragment.amount < 2000 -> fragment.binding?.iconView?.error = "\u098b\u09a3\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09e8\u09e6\u09e6\u09e6 \u099f\u09be\u0995\u09be\u09b0 \u099a\u09c7\u09df\u09c7 \u0995\u09ae \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7 \u09a8\u09be"
                fragment.amount > fragment.loanAmount -> fragment.binding?.iconView?.error = "\u098b\u09a3\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 ${fragment.loanAmount.toInt()} \u099f\u09be\u0995\u09be\u09b0 \u099a\u09c7\u09df\u09c7 \u09ac\u09c7\u09b6\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7 \u09a8\u09be"
                else -> if(fragment.tenure != 0){
                    fragment.loadEmiPreview()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}

/*
 * Debounces searches for BankSelectionDialog. Each text change cancels the dialog's pending search
 * and posts a new one 500 ms later, so quickly typing "a" then "b" runs a single search for "ab".
 */
package app.ui.bank_selection

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val dialog: BankSelectionDialog) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Restart the delayed search on every change
        dialog.searchRunnable?.let { dialog.handler.removeCallbacks(it) }
        dialog.searchRunnable = Runnable { dialog.filterPlaces(text.toString()) }
        dialog.handler.postDelayed(dialog.searchRunnable!!, 500)
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}

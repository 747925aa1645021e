/*
 * For every text change, it schedules a search runnable on the sheet's main-thread handler and
 * keeps it in pendingSearchRunnable. The next change or the sheet's onStop can then remove it. The
 * other two callbacks do nothing.
 */
package categoryselection

import android.text.Editable
import android.text.TextWatcher
import app.dispatch.DispatchRunnable

internal class SearchTextWatcher(private val bottomSheet: CategorySelectionSheet) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Restart the 500 ms delay on every change so only the last input is searched
        bottomSheet.pendingSearchRunnable?.let { bottomSheet.handler.removeCallbacks(it) }
        // Each runnable captures the text of its own change, so the one that survives carries what
        // was typed last.
        val searchRunnable = DispatchRunnable(charSequence, this.bottomSheet, 22)
        bottomSheet.pendingSearchRunnable =  searchRunnable
        bottomSheet.handler.postDelayed(searchRunnable, 500)
    }
}

package app.ui.bank_selection

import android.text.Editable
import android.text.TextWatcher

/**
 * Debounces typing: only the last change within 500 ms ends up in a TaskRunnable that actually
 * runs.
 */
class SearchTextWatcher2(val dialog: BranchSelectionDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Restart the delayed search on every change so it runs 500 ms after the last input
        dialog.pendingSearch?.let {
            dialog.handler.removeCallbacks(it)
        }
        dialog.pendingSearch = Runnable { dialog.filterBranches(s.toString()) }
        // The assertion holds because pendingSearch was assigned on the line above, on the same
        // thread.
        dialog.handler.postDelayed(dialog.pendingSearch!!, 500)
    }

    override fun afterTextChanged(s: Editable?) {}
}

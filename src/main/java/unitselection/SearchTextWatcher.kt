/*
 * Debounces typing in the sheet's search field. Each text change removes the sheet's pending
 * searchRunnable from its handler and posts a new one 500 ms later, so only the last change inside
 * that window runs.
 */
package unitselection

import android.text.Editable
import android.text.TextWatcher
import app.dispatch.DispatchRunnable

class SearchTextWatcher(private val sheet: UnitSelectionSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val runnable = sheet.searchRunnable
        if (runnable != null) {
            sheet.handler.removeCallbacks(runnable)
        }

        sheet.searchRunnable = DispatchRunnable(s, sheet, 23)
        sheet.handler.postDelayed(sheet.searchRunnable!!, 500) // Debounce
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Debounces typing in PlaceSearchSheet. Each text change cancels the queued search and queues a
 * new one 500 ms later, so filterPlaces runs with the trimmed text only after a pause in typing.
 */
package app.place.search

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val host: PlaceSearchSheet) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        host.pendingSearch?.let { host.handler.removeCallbacks(it) }
        host.pendingSearch = Runnable {
            host.filterPlaces(s?.toString()?.trim() ?: "")
        }
        host.handler.postDelayed(host.pendingSearch!!, 500)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

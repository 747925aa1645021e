/*
 * Keeps the fragment's parcelCount in step with the typed text and keeps the cursor at the end.
 */
package app.booking.ui

import android.text.Editable

class ParcelCountWatcher(
    private val fragment: QuickBookingFragment
) : android.text.TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        val value = input.toIntOrNull()
        // Empty, non-numeric or out-of-Int text falls back to 1, while "12" gives 12.
        fragment.parcelCount = value ?: 1
        fragment.binding?.numberOfParcel?.setSelection(input.length)
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}

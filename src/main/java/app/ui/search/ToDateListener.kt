package app.ui.search

/** Puts the picked end date into the search screen. */
class ToDateListener(private val fragment: SearchFragment) : DateSelectionDialog.DateListener {
    override fun onDateSelected(date: String, type: Int) {
        fragment.toDate = date
        fragment.toDateTV.text = date
        fragment.endSelected = true
    }
}

package app.ui.search

/** Puts the picked start date into the search screen. */
class FromDateListener(private val fragment: SearchFragment) : DateSelectionDialog.DateListener {
    override fun onDateSelected(date: String, type: Int) {
        fragment.fromDate = date
        fragment.fromDateTV.text = date
        fragment.startSelected = true
    }
}

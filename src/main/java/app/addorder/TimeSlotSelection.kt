package app.addorder

/** The chosen slot, as the add-order handlers name it on the form's `selectionAdapter` (-1: none). */
fun TimeSlotAdapter.setSelectedIndex(index: Int) = setSelectedPosition(index)

package com.bd.deliverytiger.app.ui.add_order

import quickorder.model.QuickOrderTimeSlotData

/** Matches the slot whose id equals the fragment's selected slot id. */
class SelectedTypeMatchFilter(val fragment: AddOrderFragmentOne) :
    Function1<QuickOrderTimeSlotData, Boolean> {
    /**
     * Compares against the fragment's current selected id on each call, not a value captured at
     * construction.
     */
    override fun invoke(it: QuickOrderTimeSlotData): Boolean {
            return it.collectionTimeSlotId == fragment.selectedTimeSlotId
    }
}

package com.bd.deliverytiger.app.ui.add_order

import quickorder.model.QuickOrderTimeSlotData

/** Matches the slot whose id equals the fragment's selected slot id. */
class SelectedTypeFilter(val fragment: AddOrderFragmentOne) : Function1<QuickOrderTimeSlotData, Boolean> {
    /**
     * Reads selectedTimeSlotId on every call, so a later selection change affects later matches.
     */
    override fun invoke(it: QuickOrderTimeSlotData): Boolean {
        return it.collectionTimeSlotId == fragment.selectedTimeSlotId
    }
}

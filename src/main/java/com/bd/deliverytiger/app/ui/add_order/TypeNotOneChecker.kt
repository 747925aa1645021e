package com.bd.deliverytiger.app.ui.add_order

import quickorder.model.QuickOrderTimeSlotData

/** Checks whether the slot id is not 1. */
object TypeNotOneChecker : Function1<QuickOrderTimeSlotData, Boolean> {
    /**
     * False only for slot id 1; every other id passes.
     */
    override fun invoke(data: QuickOrderTimeSlotData): Boolean {
        return data.collectionTimeSlotId != 1
    }
}

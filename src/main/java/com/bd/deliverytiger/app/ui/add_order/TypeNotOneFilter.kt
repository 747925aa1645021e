package com.bd.deliverytiger.app.ui.add_order

import quickorder.model.QuickOrderTimeSlotData

/** Matches slots whose id is not 1. */
object TypeNotOneFilter  : Function1<QuickOrderTimeSlotData, Boolean> {
    /**
     * Same rule as TypeNotOneSelector: slot id 1 is excluded, every other id kept.
     */
    override fun invoke(it: QuickOrderTimeSlotData): Boolean {
        return it.collectionTimeSlotId != 1
    }
}

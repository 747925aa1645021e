package com.bd.deliverytiger.app.ui.add_order

import quickorder.model.QuickOrderTimeSlotData

/** Matches slots whose id is not 1. */
object TypeNotOneSelector : Function1<QuickOrderTimeSlotData, Boolean> {
    /**
     * Returns true for every slot except id 1, so filtering keeps all others.
     */
    override fun invoke(it: QuickOrderTimeSlotData): Boolean = it.collectionTimeSlotId != 1

}

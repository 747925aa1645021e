package com.bd.deliverytiger.app.ui.add_order

import android.content.ComponentCallbacks
import androidx.navigation.u_2
import app.binding.SlotHolder
import app.paymentrequest.TorteTixUpdateViewModel

// Resolves TorteTixUpdateViewModel from the root scope
class PaymentViewModelProvider(val owner: ComponentCallbacks) : Function0<Any> {
    /**
     * Each call performs a fresh lookup; a non-SlotHolder holder throws ClassCastException.
     */
    override fun invoke(): Any = (u_2.t(owner).b as SlotHolder)
        .requireRootScope().get(TorteTixUpdateViewModel::class, null, null)
}

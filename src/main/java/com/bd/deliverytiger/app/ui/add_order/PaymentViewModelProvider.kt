/*
 * Each invoke looks up a TorteTixUpdateViewModel in the owner's Koin container and returns it as
 * Any, letting callers obtain it lazily.
 */
package com.bd.deliverytiger.app.ui.add_order

import org.koin.android.ext.android.getKoin

import android.content.ComponentCallbacks
import app.paymentrequest.TorteTixUpdateViewModel

// Resolves TorteTixUpdateViewModel from the root scope
class PaymentViewModelProvider(val owner: ComponentCallbacks) : Function0<Any> {
    override fun invoke(): Any = owner.getKoin().get<TorteTixUpdateViewModel>(TorteTixUpdateViewModel::class, null, null)
}

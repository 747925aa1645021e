/*
 * Supplies a view model on demand: each invoke asks the owner's Koin container for an
 * AddOrderViewModel and returns it as Any.
 */
package com.bd.deliverytiger.app.ui.add_order

import org.koin.android.ext.android.getKoin

import android.content.ComponentCallbacks
import app.addorder.AddOrderViewModel

// Resolves AddOrderViewModel from the root scope
class AddOrderViewModelProvider(val owner: ComponentCallbacks) : Function0<Any> {
    override fun invoke(): Any = owner.getKoin().get<AddOrderViewModel>(AddOrderViewModel::class, null, null)
}

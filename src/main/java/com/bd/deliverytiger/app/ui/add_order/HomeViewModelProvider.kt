/*
 * Each invoke resolves a HomeViewModel from the owner's Koin container and returns it typed as
 * Any.
 */
package com.bd.deliverytiger.app.ui.add_order

import org.koin.android.ext.android.getKoin

import android.content.ComponentCallbacks
import app.home.HomeViewModel

// Resolves HomeViewModel from the root scope
class HomeViewModelProvider(val owner: ComponentCallbacks) : Function0<Any> {
    override fun invoke(): Any = owner.getKoin().get<HomeViewModel>(HomeViewModel::class, null, null)
}

package com.bd.deliverytiger.app.ui.loan_survey

import android.content.ComponentCallbacks
import dallanor.DalbeRenViewModel
import org.koin.android.ext.android.get

/**
 * Each call looks up a DalbeRenViewModel from Koin through the given component.
 */
class DalbeRenViewModelResolver(private val callbacks: ComponentCallbacks): Function0<DalbeRenViewModel> {
    override fun invoke() : DalbeRenViewModel
        = callbacks.get()
}

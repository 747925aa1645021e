package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.content.ComponentCallbacks
import dallanor.DalbeRenViewModel
import org.koin.android.ext.android.get

/**
 * Each call resolves a DalbeRenViewModel from Koin through the given component callbacks.
 */
class AddressInfoViewModelResolver(private val callbacks: ComponentCallbacks): Function0<DalbeRenViewModel> {
    override fun invoke() : DalbeRenViewModel
        = callbacks.get()
}

/*
 * Sends the DalbeRen business data request in one of two ways, chosen by requestBody.isActivated:
 * activated requests go to updateWelleraLoans and all others to uploadWelleraLoans. Each call runs
 * on the IO dispatcher in the view model's scope, and the object built by t0.j that it receives is
 * then observed with the given lifecycle owner.
 */
package app.wellera.ui

import android.app.ProgressDialog
import android.content.Context
import androidx.fragment.app.t0
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding.ProviderFactory
import app.dispatch.WelleraUploadDispatcher
import app.observers.ObserverDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dalberen.DalbeRenBusinessDataViewModel

class WelleraSubmitController(val host: WelleraFormBinder, context: Context) {

    val progressDialog = ProgressDialog(context)

    fun submitRequest(
        lifeCycleOwner: LifecycleOwner,
        uiComponent: ProviderFactory
    ) {
        // The branch flag is read from uiComponent's view model, while both branches send the
        // requestBody of host.viewModel's view model; each cast throws if its value is not a
        // DalbeRenBusinessDataViewModel.
        val welleraData = (uiComponent.viewModel as DalbeRenBusinessDataViewModel)
        if (welleraData.requestBody.isActivated) {
            val viewModel = host.viewModel.viewModel as DalbeRenBusinessDataViewModel
            val welleraLoanRequest = viewModel.requestBody
            val updateLoanLiveData = t0.j(true, 0, 2, null, viewModel.state)
            // launch returns at once, so the observer below is registered while the request may
            // still be running.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateWelleraLoans(welleraLoanRequest, updateLoanLiveData)
            }
            // ObserverDispatcher is given this controller and 3, whereas the upload branch below
            // uses WelleraUploadDispatcher with 7.
            updateLoanLiveData.observe(lifeCycleOwner, ObserverDispatcher(this, 3))
        } else {
            val viewModel = host.viewModel.viewModel as DalbeRenBusinessDataViewModel
            val welleraLoanRequest = viewModel.requestBody
            val loanUploadLiveData = t0.j(true, 0, 2, null, viewModel.state)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.uploadWelleraLoans(welleraLoanRequest, loanUploadLiveData)
            }
            loanUploadLiveData.observe(lifeCycleOwner, WelleraUploadDispatcher(this, 7))
        }
    }
}

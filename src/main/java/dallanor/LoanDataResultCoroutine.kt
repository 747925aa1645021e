/*
 * Ends loading and publishes applicant info that has already been fetched; the LiveData assignment
 * must run on the main thread.
 */
package dallanor

import androidx.lifecycle.MutableLiveData
import app.dalberen.ApplicantInfo
import app.ui.common.UiState

fun loanDataResultCoroutine(viewModel: DalbeRenViewModel, liveData: MutableLiveData<ApplicantInfo>,
                            data: ApplicantInfo) {
    viewModel.uiState.value = UiState.Loading(false)
    liveData.value = data
}

/*
 * Asks the core server whether the merchant stored in preferences can get an MTB loan, then
 * reports back on the main thread. A usable answer goes to the given LiveData, and each failure
 * kind goes to the view model's state as a message.
 */
package app.ui.mtb

import androidx.lifecycle.MutableLiveData
import app.mtb.payload.CheckMTBLoanEligibilityResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import kotlin.coroutines.Continuation

/**
 * The MTB loan check of the signed-in merchant, launched from Java: the answer goes to [liveData];
 * progress ends on [MTBViewModel.state] on every outcome, an error shows its message there.
 */
class LoanEligibilityCoroutine(
    val viewModel: MTBViewModel,
    val liveData: MutableLiveData<CheckMTBLoanEligibilityResponse>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no user id stored, the request is sent for id 0.
        val response = viewModel.repository.coreApi.checkMtbLoanEligibility(AppPrefs.pref.getInt("userIdKey", 0))
        // LiveData values may only be set on the main thread, so the switch comes before any value
        // is written.
        withContext(Dispatchers.Main) {
            // Progress is turned off before the branch, so it ends on success, on an empty body
            // and on every error alike.
            viewModel.state.value = UiState.ProgressState(false)
            // A Success whose model is null leaves liveData untouched, so its observers get
            // nothing.
            when (response) {
                is NetworkResponse.Success -> response.body.model?.let { liveData.value = it }
                is NetworkResponse.ServerError -> viewModel.state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is NetworkResponse.NetworkError -> viewModel.state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is NetworkResponse.UnknownError -> viewModel.state.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            }
        }
    }
}

/*
 * Suspending step that asks the core API whether the merchant with this mobile number is eligible
 * for POH and converts the response to a Result. It then passes that Result to
 * MerchantPohEligibilityResultCallback on the main thread.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.garberia.MerchantPoHEligibilityCheckResponse
import app.network.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MerchantPohEligibilityCoroutine(
    val viewModel: AddOrderViewModel,
    val mobileNumber: String,
    val liveData: MutableLiveData<MerchantPoHEligibilityCheckResponse>
) {

    suspend operator fun invoke() {
        val result = viewModel.repository.coreApi.checkMerchantPoHEligibility(mobileNumber).toResult()
        // The callback sets LiveData values, which must happen on the main thread.
        withContext(Dispatchers.Main) {
            MerchantPohEligibilityResultCallback(viewModel, result, liveData)()
        }
    }
}

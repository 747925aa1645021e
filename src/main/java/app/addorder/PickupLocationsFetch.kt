/*
 * Loads pickup locations for one district through the view model's repository and converts the
 * reply to a Result. On the main thread it first stops the progress indicator, then handles the
 * outcome. A success with a model posts that model into the supplied LiveData. Each failure kind
 * shows its own message, and only a Failure is also logged.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.courier.pickup.PickupLocation
import app.network.Result
import app.network.toResult
import logging.ErrorLogger
import app.util.postModelTo
import app.util.setProgress
import app.util.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickupLocationsFetch(
    private val viewModel: AddOrderViewModel,
    private val districtId: Int,
    private val locationsLiveData: MutableLiveData<List<PickupLocation>>
) {
    suspend fun fetchLocations() {
        val result = viewModel.repository.fetchCoreList(districtId).toResult()
        withContext(Dispatchers.Main) {
            viewModel.viewState.setProgress(progress = false)
            when (result) {
                is Result.Success -> if (result.data.model != null) {
                    result.data.postModelTo(locationsLiveData)
                }
                is Result.ServerError -> viewModel.viewState.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> viewModel.viewState.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    viewModel.viewState.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    ErrorLogger.log(result.exception)
                }
            }
        }
    }
}

/*
 * Fetches the core configuration as courier user information, converts it to a Result, and then on
 * the main dispatcher clears the loading state and handles each outcome. A non-null model on
 * success goes to userInfo, while each error kind shows its own message through loadingState,
 * following the same pattern as the time-slot loader.
 */
package app.addorder

import app.admin.CourierInfoModel
import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.util.LiveDataUtils as MessageHelper
import app.response.GenericResponse
import app.network.Result
import app.network.toResult

/**
 * Loads the courier user information and publishes the outcome on the main thread.
 **/
internal suspend fun AddOrderViewModel.courierUsersCoroutine(
    userInfo: MutableLiveData<CourierInfoModel>
) {
    // toResult turns the repository response into the Result cases matched below; the fetch runs
    // on the caller's dispatcher.
    val value: Result<GenericResponse<CourierInfoModel>, Any> = appRepository
        .fetchCoreConfig().toResult()
    withContext(Dispatchers.Main) {
        LiveDataUtils.setLoading(false, 0, 2, null, loadingState)
        when (value) {
            is Result.Success -> {
                // A success with a null model leaves userInfo unchanged.
                if (value.data.model != null) {
                    userInfo.postValue(value.data.model)
                }
            }
            is Result.ServerError -> {
                ("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, " +
                    "কিছুক্ষণ পর আবার চেষ্টা করুন").also {
                    MessageHelper.showMessage(it, loadingState)
                }
            }
            is Result.NetworkError -> {
                "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে".also {
                    MessageHelper.showMessage(it, loadingState)
                }
            }
            is Result.Failure -> {
                "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন".also {
                    MessageHelper.showMessage(it, loadingState)
                }
                // Only the Failure case is reported to ErrorLogger; the other error cases just
                // show their message.
                ErrorLogger.logError(value.exception)
            }
        }
    }
}

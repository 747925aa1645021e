/*
 * Sends borrower business data for the stored user id, or 0 if none is stored, to the core API. It
 * then resets uiState through LiveDataUtils on the main thread. Each error kind passes its own
 * message with uiState to a_2.f, and unknown errors are also logged. A success whose body has a
 * non-null model is passed with mutableLiveData to b_2.g.
 */
package dalberen

import android.support.v4.media.a_2
import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody
import app.util.LiveDataUtils
import logging.ErrorLogger
import prefs.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.haroldadmin.cnradapter.NetworkResponse

suspend fun addBorrowerBusinessData(
    viewModel: DalbeRenBusinessDataViewModel,
    dalbeRenBusinessData: DalbeRenBusinessDataRequestResponseBody,
    mutableLiveData: MutableLiveData<DalbeRenBusinessDataRequestResponseBody>,
) {
    val userId = AppPrefs.pref.getInt("userIdKey", 0)

    // This call runs on the caller's dispatcher, and only the LiveData work below is moved to
    // Main.
    val networkResponse = viewModel.repository.coreApi.addBorrowerBusinessData(
        courierUserId = userId,
         apiCallDalbeRen = dalbeRenBusinessData
    )

    withContext(Dispatchers.Main) {
        LiveDataUtils.updateLiveData(false, 0, 2, null, viewModel.uiState)
        when (networkResponse) {
            is NetworkResponse.ServerError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            }
            is NetworkResponse.UnknownError -> {
                a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                ErrorLogger.log(networkResponse.error)
            }
            is NetworkResponse.NetworkError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            }
            is NetworkResponse.Success -> {
                val responseBody = networkResponse.body
                // A success with a null model updates no LiveData beyond the uiState reset above.
                responseBody.model?.apply {
                    b_2.g(responseBody, mutableLiveData)
                }
            }
        }

    }
}

package app.dana.coroutines

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import com.haroldadmin.cnradapter.NetworkResponse
import dana.AddCibFormDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import kotlin.coroutines.Continuation

/**
 * Saves the CIB form data [requestBodyDana] (launched from Java on the view model's scope): the
 * saved form goes to [result], null on an error; progress ends on [DanaHomeViewModel.loadingState]
 * on every outcome, an error shows its message there.
 */
class CibFormDataLoader(
    val viewModel: DanaHomeViewModel,
    val requestBodyDana: AddCibFormDataModel,
    val result: MutableLiveData<AddCibFormDataModel?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.coreApi.addCibFormData(requestBodyDana)
        withContext(Dispatchers.Main) {
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.loadingState)
            when (response) {
                is NetworkResponse.Success -> result.value = response.body.model
                is NetworkResponse.ServerError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", uiState = viewModel.loadingState)
                is NetworkResponse.NetworkError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", uiState = viewModel.loadingState)
                is NetworkResponse.UnknownError -> {
                    LiveDataUtils.setError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState = viewModel.loadingState)
                    ErrorLogger.log(response.error)
                }
            }
            if (response !is NetworkResponse.Success) result.value = null
        }
    }
}

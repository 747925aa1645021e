/*
 * Loads the category list from the core API and publishes it to the given LiveData, showing a
 * message on the UI state for each kind of failure.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import category.CategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading
import app.util.showError as showMessage

internal suspend fun AuthViewModel.fetchCategoryCoroutine(
    categoryData: MutableLiveData<List<CategoryData>>
) {
    repository.coreApi.fetchCategories().also {
        // The API call runs in the caller's context. The switch to Main is needed because
        // LiveData.value may only be set on the main thread.
        withContext(Dispatchers.Main) {
            uiState.setLoading(false)
            when (it) {
                is Result.Success -> {
                    // A null model keeps the earlier list.
                    if (it.body.model != null)
                        categoryData.value = it.body.model
                }
                is Result.ServerError -> {
                    uiState.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                }
                is Result.NetworkError -> {
                    uiState.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                }
                is Result.Failure -> {
                    uiState.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    ErrorLogger.log(it.error)
                }
            }
        }
    }
}

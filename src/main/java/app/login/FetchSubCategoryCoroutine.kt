/*
 * Fetches the subcategories of one category id from the core API and posts them to the given
 * LiveData, or reports the failure through the UI state.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import category.SubCategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading
import app.util.showError as showMessage

internal suspend fun AuthViewModel.fetchSubCategoryCoroutine(
    categoryId: Int,
    categoryData: MutableLiveData<List<SubCategoryData>>
) {
    repository.coreApi.fetchSubCategories(categoryId).also {
        // LiveData.value must be set on the main thread, so the result is handled there after the
        // request returns.
        withContext(Dispatchers.Main) {
            // Loading is switched off for all four outcomes.
            uiState.setLoading(false)
            when (it) {
                is Result.Success -> {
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
                    // Only the Failure case also logs the error.
                    uiState.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    ErrorLogger.log(it.error)
                }
            }
        }
    }
}

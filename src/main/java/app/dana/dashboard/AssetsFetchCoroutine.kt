/*
 * Loads the user's assets for one account type through danaApi and publishes them to
 * assetsLiveData. The network call runs in the caller's coroutine context, and only the result
 * handling switches to Dispatchers.Main, where LiveData.value may be set. Each error variant
 * passes its own Bengali message, together with viewmodel.loadingState, to a_2.f.
 */
package app.dana.dashboard

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import app.loan.asset.UserAssetModel as AssetItem

suspend fun assetsFetchCoroutine(viewmodel: DanaDashboardViewModel, accountType: Int, assetsLiveData: MutableLiveData<List<AssetItem>>) {
    val repository = viewmodel.repository
    val response = repository.danaApi.getUserAssets(accountType)
    withContext(Dispatchers.Main){
        // setLoading is called with false before the when, so it runs for every result kind alike.
        LiveDataUtils.setLoading(false, 0, 2, null, viewmodel.loadingState)
        when(response){
            is Result.Success -> {
                response.value.let {
                    val responseHeaderDana = it.response
                    // A null response header or null data leaves assetsLiveData unchanged, so
                    // observers keep the previous list.
                    responseHeaderDana?.data?.let { list ->
                        assetsLiveData.value = list
                    }
                }
            }
            is Result.Failure -> {
                android.support.v4.media.a_2.f(
                    "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                    viewmodel.loadingState
                )
                // Only Failure logs an exception; ServerError and NetworkError just pass their
                // message.
                ErrorLogger.log(response.exception)
            }
            is Result.ServerError -> {
                android.support.v4.media.a_2.f(
                    "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                    viewmodel.loadingState
                )
            }
            is Result.NetworkError -> {
                android.support.v4.media.a_2.f(
                    "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                    viewmodel.loadingState
                )
            }
        }
    }
}

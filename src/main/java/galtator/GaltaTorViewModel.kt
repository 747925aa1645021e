/*
 * Loads collection history for a number of months from the core API and reports it through
 * LiveData. The result is handled on the main thread. A success with a model is passed, together
 * with the caller's reply LiveData, to b_2.g. Server, network and other failures each send a fixed
 * user message with historyState to a_2.f, and a failure's throwable also goes to ErrorLogger.
 */
package galtator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collection.CollectionData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.repository.AppRepository
import app.util.LiveDataUtils
import app.network.toResult

class GaltaTorViewModel(val repository: AppRepository) : ViewModel() {

    val historyState = MutableLiveData<UiState>(UiState.InitialState)


    fun fetchGaltaTor(
        monthCount: Int,
        reply: MutableLiveData<List<CollectionData>>,
    ) {

        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = repository.coreApi.getGaltaTor(monthCount).toResult()

            withContext(Dispatchers.Main) {
                // Called before the result is examined, so it runs for every outcome.
                LiveDataUtils.updateState(false, 0, 2, null, historyState)

                when (result) {
                    is app.network.Result.Success -> {
                        // A success without a model leaves reply untouched and writes no error
                        // message.
                        if (result.value.model != null) {
                            android.support.v4.media.b_2.g(result.value, reply)
                        }
                    }
                    is app.network.Result.ServerError -> {

                        android.support.v4.media.a_2.f(
                            "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                            historyState
                        )
                    }
                    is app.network.Result.NetworkError -> {

                        android.support.v4.media.a_2.f(
                            "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                            historyState
                        )
                    }
                    is app.network.Result.Failure -> {

                        android.support.v4.media.a_2.f(
                            "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                            historyState
                        )
                        ErrorLogger.log(result.throwable)
                    }
                }
            }
        }
    }
}

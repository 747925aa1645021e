package app.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.repository.AppRepository
import complain.ComplainRequest
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * Complaints about an order: sending one (insertDTComplain) and the merchant's list
 * (fetchComplainList in this package). [uiState] carries the message to show.
 */
class ComplainViewModel(val repository: AppRepository) : ViewModel() {

    val uiState = MutableLiveData<String>()

    /** Sends [request]; the returned LiveData gets the server's answer (the complaint's id) on success. */
    fun insertComplain(request: ComplainRequest): LiveData<Int> {
        val inserted = MutableLiveData<Int>()
        viewModelScope.launch {
            when (val result = repository.adminApi.insertDTComplain(request)) {
                is Result.Success -> inserted.value = result.data
                is Result.ServerError -> uiState.value = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
                is Result.NetworkError -> uiState.value = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
                is Result.Failure -> {
                    uiState.value = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
                    ErrorLogger.log(result.error)
                }
            }
        }
        return inserted
    }
}

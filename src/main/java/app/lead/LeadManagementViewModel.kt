/*
 * Lead-screen calls to AppRepository, exposing their outcomes through LiveData. Each action except
 * fetchCourierInfo sets uiState to a progress state on the calling thread, launches on the IO
 * dispatcher, then switches to Main to clear progress and turn the Result into a value or an error
 * state. The phonebook, upload and courier calls return a fresh LiveData per call, while customer
 * pages go to the shared customerListState. addToOwnPhoneBookGroupCoroutine and
 * audioUploadForFileCoroutine do the work for the group and upload calls.
 */
package app.lead

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.CustomerInfoRequest
import app.customer.CustomerInformation
import app.phonebook.PhonebookData
import app.repository.AppRepository
import app.response.PagingModel
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.admin.CourierInfoModel
import okhttp3.MediaType.Companion.toMediaType

class LeadManagementViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle. It is written only on the main thread, either directly or inside
     * withContext(Dispatchers.Main), which is why assigning value rather than postValue works.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)
    /** [uiState] under the name the lead screen's voice SMS count reads it by. */
    @JvmField val loadingState = uiState
    /**
     * Holds no value until the first successful fetchCustomerList. Each success replaces it with
     * one page, and its first flag records whether pagingIndex was 0.
     */
    val customerListState = MutableLiveData<PagingModel<List<CustomerInformation>>>()
    /**
     * audioUploadForFileCoroutine reads both media types: this one for the file part, and
     * textMediaType for the two text parts.
     */
    val multipartMediaType = "multipart/form-data".toMediaType()
    val textMediaType = "text/plain".toMediaType()

    /**
     * Each call gets a new LiveData that receives the server's list only on success with a
     * non-null model. Every error leaves it unset, and only a Failure is logged.
     */
    fun addToOwnPhoneBook(leadList : MutableList<PhonebookData>): LiveData<List<PhonebookData>> {
        uiState.value = UiState.ProgressState(true)
        val leadAdded = MutableLiveData<List<PhonebookData>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.addToOwnPhoneBook(leadList)
            withContext(Dispatchers.Main){
                uiState.value = UiState.ProgressState(false)
                when (result) {
                    is Result.Success -> {
                        // The null check keeps a successful answer without a model from posting
                        // null to observers.
                        result.data.model?.let {
                            leadAdded.value = result.data.model
                        }
                    }
                    is Result.ServerError -> {}
                    is Result.NetworkError -> {}
                    is Result.Failure -> {
                        ErrorLogger.log(result.exception)
                    }
                }
            }
        }
        return leadAdded
    }

    /** Saves [phoneBookData] to its phonebook group; true once the server has added them. */
    fun addToOwnPhoneBookGroup(phoneBookData: List<PhonebookData>): LiveData<Boolean> {
        uiState.value = UiState.ProgressState(true)
        val added = MutableLiveData<Boolean>()
        // The coroutine clears the progress state and writes added on Main itself, so this returns
        // at once with an empty LiveData.
        viewModelScope.launch(Dispatchers.IO) { addToOwnPhoneBookGroupCoroutine(phoneBookData, added) }
        return added
    }

    /** The merchant's courier info (its voice SMS limit among it); a failed call posts nothing. */
    fun fetchCourierInfo(): LiveData<CourierInfoModel> {
        val info = MutableLiveData<CourierInfoModel>()
        viewModelScope.launch(Dispatchers.IO) {
            // This does not touch uiState, so no progress is shown. postValue is needed because
            // the value is set from the IO thread.
            val result = repository.fetchCoreConfig().toResult()
            if (result is Result.Success) result.data.model?.let { info.postValue(it) }
        }
        return info
    }

    /** Uploads the recorded voice SMS at [filePath] as [fileName]; true once the server has it. */
    fun uploadAudioFile(@Suppress("UNUSED_PARAMETER") context: Context, fileName: String, textValue: String, filePath: String): LiveData<Boolean> {
        uiState.value = UiState.ProgressState(true)
        val uploaded = MutableLiveData<Boolean>()
        // uploaded stays unset on any error; the coroutine shows the matching message through
        // uiState instead.
        viewModelScope.launch(Dispatchers.IO) { audioUploadForFileCoroutine(fileName, textValue, filePath, uploaded) }
        return uploaded
    }

    /**
     * Returns nothing. A page goes to customerListState, and a failure sets a Bengali message in
     * uiState chosen by the kind of Result.
     */
    fun fetchCustomerList(customerInfoRequest: CustomerInfoRequest, pagingIndex : Int) {
        uiState.value = UiState.ProgressState(true)
        val leadList = MutableLiveData<MutableList<CustomerInformation>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.fetchCustomerList(customerInfoRequest)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                when (result) {
                    is Result.Success -> {
                        // Index 0 marks a first page: the flag is true and the count is the list
                        // size, e.g. 20 items gives PagingModel(true, 20, ...). An empty list,
                        // or an answer without a model, gives 0 and an empty list.
                        if (pagingIndex == 0){
                            if (!result.data.model.isNullOrEmpty()){
                                customerListState.value = PagingModel(true, result.data.model.size, 0,0.0,0.0, result.data.model)
                            }else{
                                customerListState.value = PagingModel(true, 0, 0,0.0,0.0, result.data.model.orEmpty())
                            }
                        }else{
                            // Any later page is marked as not first, with count 0 whatever its
                            // size. For example, pagingIndex 2 with 20 items gives
                            // PagingModel(false, 0, ...).
                            customerListState.value = PagingModel(false, 0, 0,0.0,0.0, result.data.model.orEmpty())
                        }

                    }
                    is Result.ServerError -> {
                        // Server and network errors get separate messages and are not logged. Only
                        // a Failure below carries an exception to pass to ErrorLogger.
                        uiState.value = UiState.ShowError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                    }
                    is Result.NetworkError -> {
                        uiState.value = UiState.ShowError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                    }
                    is Result.Failure -> {
                        uiState.value = UiState.ShowError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                        ErrorLogger.log(result.exception)
                    }
                }
            }
        }
    }


}

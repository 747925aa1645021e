/*
 * Uploads the file at filePath, with two text fields, for the lead view model; uploadAudioFile
 * runs it on the IO dispatcher. It builds the multipart request from the view model's media types
 * and waits for the repository. It then clears progress on the main thread and either posts the
 * server's Boolean or sets an error state matching the Result kind, logging only a Failure.
 */
package app.lead

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

suspend fun LeadManagementViewModel.audioUploadForFileCoroutine(fileName:String, textValue:String, filePath:String, profileImgLiveData:MutableLiveData<Boolean>) {
    // fileName is sent twice: here as the first text part, and below as the file part's filename.
    val customerIdRequestBody = fileName.toRequestBody(textMediaType)
    val textRequestBody = textValue.toRequestBody(textMediaType)
    val fileToUpload = File(filePath)
    // The form field is named img. asRequestBody reads the file only when the request body is
    // written, not at this point.
    val fileUploadPart = MultipartBody.Part.createFormData("img", fileName, fileToUpload.asRequestBody(multipartMediaType))

    val result = repository.submitRequest(customerIdRequestBody,textRequestBody,fileUploadPart)
    withContext(Dispatchers.Main){
        uiState.value = UiState.ProgressState(false)
        when (result) {
            is Result.Success -> {
                // Only success writes profileImgLiveData; every error branch reports through
                // uiState instead.
                profileImgLiveData.value = result.data
            }
            is Result.ServerError -> {
                uiState.value = UiState.ShowError("Server error")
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

/*
 * Uploads an image file with a title and description as one multipart request, then reports the
 * outcome on the main thread. The title and description become text/plain parts. The file becomes
 * a form-data part named "img". repository.submitRequest returns a Result: its Success value is
 * posted to imageResult, and every error case becomes a message on state.
 */
package app.profile3

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import app.util.setLoading
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

suspend fun ProfileViewModel.imageUploadForFile(
    title: String,
    description: String,
    filePath: String,
    imageResult: MutableLiveData<Boolean>
) {
    val txtTitle = title.toRequestBody(textMediaType)
    val txtDesc = description.toRequestBody(textMediaType)
    // The file is not read here. asRequestBody opens it only when the body is written, so a
    // missing path shows up during submitRequest.
    val surveyForm = File(filePath).asRequestBody(formMediaType)
    // The title is reused as the file name of the "img" part.
    val multipartBodyBuilder = MultipartBody.Part.createFormData("img", title, surveyForm)

    val response = repository.submitRequest(
        txtTitle,
        txtDesc,
        multipartBodyBuilder
    )

    withContext(Dispatchers.Main) {
        // Loading is cleared before the branch, so it ends on success and on every error.
        state.setLoading(false)
        when (response) {
            is Result.Success -> imageResult.value = response.value
            is Result.ServerError -> {
                state.value = UiState.ShowMessage("Server error")
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }
            is Result.Failure -> {
                state.value = UiState.ShowMessage(errorMessage)
                ErrorLogger.log(response.error)
            }
        }
    }
}

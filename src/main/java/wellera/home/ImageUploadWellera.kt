/*
 * Uploads an image as a multipart request, sending the title as a plain-text part and the file at
 * the given path as a part named image, then switches to the main thread to clear the loading flag
 * and route the outcome. A successful body goes to the caller's LiveData. Each failure kind
 * becomes a ShowMessage on the shared state, and unknown errors are also logged.
 */
package wellera.home

import app.util.setLoading
import androidx.lifecycle.MutableLiveData
import app.upload.ImageUploadItem
import logging.ErrorLogger
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.imageUploadWellera(
    title: String,
    fileName: String,
    token: String,
    liveData: MutableLiveData<ImageUploadItem>
) {
    val titlePart = title.toRequestBody(plainTextMediaType)
    val file = File(fileName)
    val requestFile = file.asRequestBody(multipartMediaType)
    // The title, not the file's own name, is the filename sent with the image part.
    val filePart = MultipartBody.Part.createFormData("image", title, requestFile)
    val response = repository.welleraApi.uploadImage(titlePart, filePart, token)
    // LiveData.setValue must run on the main thread, so results are delivered there.
    withContext(Dispatchers.Main) {
        state.setLoading(false)
        when (response) {
            is NetworkResponse.Success -> liveData.setValue(response.body)

            is NetworkResponse.ServerError -> state.setValue(UiState.ShowMessage("Server error"))
            is NetworkResponse.NetworkError -> state.setValue(UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"))
            is NetworkResponse.UnknownError -> {
                state.setValue(UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"))
                ErrorLogger.log(response.error)
            }
        }
    }
}

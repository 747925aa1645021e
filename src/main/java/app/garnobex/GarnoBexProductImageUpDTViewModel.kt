/*
 * Uploads an image file as a multipart request and exposes the outcome through LiveData.
 * imageUploadForFile builds two text parts and a file part on Dispatchers.IO and sends them
 * through repository.submitRequest. It then switches to the main thread to call
 * LiveDataUtils.setProgress on uploadState and either set the per-call result or pass a fixed
 * message to a_2.f. uploadState is shared by all calls, while each call gets its own result
 * LiveData.
 */
package app.garnobex

import android.support.v4.media.a_2
import androidx.fragment.app.t0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.LiveDataUtils
import logging.ErrorLogger
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GarnoBexProductImageViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * Starts at UiState.Idle; every upload passes it to t0.j and LiveDataUtils.setProgress, and
     * error cases also pass it to a_2.f.
     */
    val uploadState = MutableLiveData<UiState>(UiState.Idle)

    private val textMediaType = "text/plain".toMediaType()
    private val formMediaType = "multipart/form-data".toMediaType()

// number is not sent with the upload
fun imageUploadForFile(
    fileName: String,
    number: String?,
    fileUrl: String
): LiveData<Boolean> {

    // The LiveData returned to the caller comes from t0.j, and the method returns it without
    // waiting for the upload; only a Result.Success later sets its value.
    val result: MutableLiveData<Boolean> = t0.j(true, 0, 2, null, uploadState)

    viewModelScope.launch(Dispatchers.IO) {

        val reqName = fileName.toRequestBody(textMediaType)
        // This text part is always the constant "garnobex_images", whatever fileName is.
        val reqFolder = "garnobex_images".toRequestBody(textMediaType)

        // The file is only wrapped here; okhttp reads its bytes when the request body is written,
        // so a missing file is not detected at this line.
        val file = File(fileUrl).asRequestBody(formMediaType)

        // The file goes out under form field img with fileName as its file name; the other two
        // parts travel as separate plain text bodies.
        val part = MultipartBody.Part.createFormData(
            "img",
            fileName,
            file
        )

        val response = repository.submitRequest(reqName, reqFolder, part)

        withContext(Dispatchers.Main) {

            LiveDataUtils.setProgress(false, 0, 2, null, uploadState)

            when (response) {

                is Result.Success -> {
                    // On any error, result keeps the value t0.j gave it.
                    result.value = response.data
                }

                is Result.ServerError ->
                    a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", uploadState)

                is Result.NetworkError ->
                    a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", uploadState)

                is Result.Failure -> {
                    a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", uploadState)
                    ErrorLogger.log(response.exception)
                }
            }
        }
    }

    return result
}

}

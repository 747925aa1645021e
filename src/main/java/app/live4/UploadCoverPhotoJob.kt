/*
 * Uploads a cover photo for a live schedule by compressing the image at filePath. It sends the
 * schedule id as a text/plain part and the compressed file as a multipart part through the
 * repository's liveVideoCoverPhoto call. It then hands the outcome to
 * UploadCoverPhotoResultHandler on the main thread. The handler writes progress and messages into
 * the view model's uiState and posts the returned flag to loading. invoke is a suspend function,
 * so it must run from a coroutine; the job only clears progress and never sets it.
 */
package app.live4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.Result as NetworkResponse
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.response.ResponseHeader
import app.ui.common.UiState
import java.io.File

data class  UploadCoverPhotoJob(private val scheduleId: Int, private val viewModel: LiveScheduleViewModel, private val filePath: String,  private val context: Context, private val loading: MutableLiveData<Boolean>){
    suspend operator fun invoke() {
        // The id travels as its decimal text, so 42 becomes the body "42".
        val id = scheduleId.toString().toRequestBody(viewModel.textMediaType)

        // Compresses the picked image on the IO dispatcher before upload
        val file = Compressor.compress(context, File(filePath))

        val file1 : RequestBody = file.asRequestBody(viewModel.multipartMediaType)
        // The part is always named "file" with the fixed name livecoverphoto.jpg, whatever the
        // source file was called.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", "livecoverphoto.jpg", file1)

        val result: NetworkResponse<ResponseHeader<Boolean>, Any> = viewModel.repository.apiApi.liveVideoCoverPhoto( id, body)

        // The handler assigns uiState.value directly, which is only allowed on the main thread.
        withContext(Dispatchers.Main) {
            UploadCoverPhotoResultHandler(viewModel, result, loading)()
        }
    }

    /**
     * Progress is cleared first on every outcome. Each failure kind sets its own message, and only
     * the unknown error (Failure) is logged.
     */
    class UploadCoverPhotoResultHandler(private val viewModel: LiveScheduleViewModel, private val result: NetworkResponse<ResponseHeader<Boolean>, Any>,  private val loading: MutableLiveData<Boolean>) {
        operator fun invoke() {
            viewModel.uiState.value = UiState.ProgressState(false)
            if (result is NetworkResponse.Success) {
                // A null data field posts nothing. postValue queues delivery to the main thread
                // instead of setting the value at once.
                result.body.data?.also { loading.postValue(it) }
            } else if (result is NetworkResponse.ServerError) {
                viewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            } else if (result is NetworkResponse.NetworkError) {
                viewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
            } else if (result is NetworkResponse.Failure) {
                viewModel.uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                ErrorLogger.log(result.error)
            }
        }
    }
}

/*
 * The image at filePath is compressed to a 612 by 816 resolution with default settings. It is then
 * sent through repository.submitRequest as a multipart request, together with name and description
 * text parts. On the main thread, a Boolean answer goes to uploadSuccess, while errors go to
 * uiState and leave uploadSuccess unset.
 */
package app.dorrolix

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.Result
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.LiveDataUtils
import java.io.File

object ImageUploader {
    /**
     * This is the compressionPatch callback: it adds the resolution constraint and then the
     * library defaults to the Compression builder.
     */
    private object ImageCompressor : Function1<Compression, Unit> {
        override fun invoke(builder: Compression) {
            builder.resolution(612, 816)
            builder.default()
        }
    }

    suspend fun DorroLixViewModel.imageUploadForFile(
        fileName: String, description: String, context: Context, filePath: String,
        uploadSuccess: MutableLiveData<Boolean>
    ) {
        val fileNameRequestBody = fileName.toRequestBody(textMediaType)
        val descriptionRequestBody = description.toRequestBody(textMediaType)

        // Compress image
        val file = Compressor.compress(context, filePath.let(::File), compressionPatch = ImageCompressor)

        // The body is built from the compressed copy that Compressor returns, not from the file at
        // filePath.
        val mediaTypeRequestBody = file.asRequestBody(multipartMediaType)
        // The server receives the image under the form field img, with fileName as its file name.
        val submittedFile = MultipartBody.Part.createFormData("img", fileName, mediaTypeRequestBody)

        val result = repository.submitRequest(fileNameRequestBody, descriptionRequestBody, submittedFile)

        withContext(Dispatchers.Main) {
            // This runs first on Main, so progress ends whatever the outcome. Here a server error
            // shows a fixed English text instead of serverErrorMessage.
            LiveDataUtils.updateProgress(false, 0, 2, null, uiState)
            when (result) {
                is Result.Success -> uploadSuccess.value = result.data
                is Result.ServerError -> android.support.v4.media.a_2.f("Server error", uiState)
                is Result.NetworkError -> android.support.v4.media.a_2.f(networkErrorMessage, uiState)
                is Result.Failure -> {
                    android.support.v4.media.a_2.f(unknownErrorMessage, uiState)
                    dw.a_2.b(result.error)
                }
            }
        }
    }
}

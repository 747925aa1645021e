/*
 * Uploads each entry in files one at a time. For each entry, it compresses the image, wraps
 * fileName and filePath as plain-text bodies and the compressed image as a multipart part, and
 * sends them through viewModel.repository.submitRequest. The outcomes go into the caller's results
 * list as 0 for Success and 1 for ServerError, NetworkError or Failure. After the loop,
 * SumUploadResultsCoroutine runs on the main dispatcher and posts the number of 1s to progress.
 */
package dallanor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dalberen.LoadableImagesInformation
import app.network.Result as NetworkResponse
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadCoroutine(private var results: MutableList<Int>,
                           private var files: List<LoadableImagesInformation>,
                           private var viewModel: DalbeRenViewModel,
                           private var appContext: Context,
                           private val progress: MutableLiveData<Int>) {

    suspend operator fun invoke() {

        // Clearing first means the list holds only this run's outcomes. The list is mutated in
        // place, so the caller sees the changes.
        results.clear()

        files.forEach {

            val genericMsg = it.fileName.toRequestBody(viewModel.plainTextType)
            val sessionId = it.filePath.toRequestBody(viewModel.plainTextType)

            val fileName = "img"
            val imageFile = File(it.fileUri)
            // The upload uses the compressed copy, not the original file at fileUri.
            val compressedImage = Compressor.compress(appContext, imageFile, compressionPatch = CompressRequestLambda)

            val requestFile = compressedImage.asRequestBody(viewModel.multipartType)
            // The form field is always named img, while the part's file name comes from each
            // entry's fileName.
            val body = MultipartBody.Part.createFormData(fileName, it.fileName, requestFile)


            val status = viewModel.repository.submitRequest(genericMsg, sessionId, body)

            // 0 marks a successful upload, 1 a failed one
            when (status) {

                is NetworkResponse.Success -> {
                    results.add(0)
                }

                is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.Failure -> {
                    results.add(1)
                }
            }
        }

        ErrorLogger.log("came HEre 1 $results") // Used for debugging

        // Sum the results and publish them on the main thread
        val total = withContext(Dispatchers.Main) {
            // For example, three files where only the second fails give [0, 1, 0], so total is 1.
            SumUploadResultsCoroutine(results, progress).invoke()
        }

        ErrorLogger.log("came HEre 3 $total") // Used for debugging
    }
}

/*
 * Uploads images one after another. Each file is compressed to a 612x816 resolution constraint
 * plus the defaults, then sent as an "img" multipart part together with its name and path as text
 * bodies. Each outcome is recorded in results as 0 for success and 1 for any error. When all files
 * are done, the number of failures is posted to progressLiveData on the main thread.
 */
package dalberen

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.wellera.ui.LoadableImagesInformation
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal suspend fun uploadImages(
    results: MutableList<Int>,
    fileList: List<LoadableImagesInformation>,
    viewModel: DalbeRenBusinessDataViewModel,
    context: Context,
    progressLiveData: MutableLiveData<Int>
) {
    // The list is cleared first, so entries from an earlier call do not add to this call's failure
    // count.
    results.clear()

    for (file in fileList) {
        val uploadFileName = file.fileName.toRequestBody(viewModel.textType)
        val uploadFilePath = file.filePath.toRequestBody(viewModel.textType)


        val ref = File(file.fileUri)
        val compressedFile = Compressor.compress(context, ref) {
            resolution(612, 816)
            default()
        }

        val requestFile = compressedFile.asRequestBody(viewModel.multipartType)
        val body = MultipartBody.Part.createFormData(
            "img",
            file.fileName,
            requestFile
        )

        // Each upload finishes before the next file is compressed. A failed upload does not stop
        // the loop.
        val submitRequest = viewModel.repository.submitRequest(
            requestOne = uploadFileName,
            requestTwo = uploadFilePath,
            filePart = body
        )
        // 0 for each uploaded image, 1 for each failed one
        when (submitRequest) {
            is Result.Success -> {
                results.add(0)
            }
            is Result.ServerError -> {
                results.add(1)
            }
            is Result.NetworkError -> {
                results.add(1)
            }
            is Result.Failure -> {
                results.add(1)
            }
        }
    }

    withContext(Dispatchers.Main) {
        // Sums the 0/1 entries. For example, results [0, 1, 1] posts 2, and an empty fileList
        // posts 0.
        var count = 0
        for (res in results) {
            count += res
        }

        progressLiveData.postValue(count)
    }

}

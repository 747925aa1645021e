package app.dana.coroutines

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.util.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Uploads the signed CIB form PDF at [pdfPath] as [fileName] into the file server's folder
 * [folder] (launched from Java on the view model's scope); [result] gets whether it was stored,
 * null on an error. Progress ends on [DanaHomeViewModel.viewState] on every outcome, an error shows
 * its message there.
 */
class CibUploadTask(
    val fileName: String,
    val viewModel: DanaHomeViewModel,
    val folder: String,
    val pdfPath: String,
    val result: MutableLiveData<Boolean?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pdf = File(pdfPath)
        val filePart = MultipartBody.Part.createFormData("file", fileName, pdf.asRequestBody("application/pdf".toMediaType()))
        val response = viewModel.repository.adminApi.imageUploadForFile(
            fileName.toRequestBody(viewModel.textMedia), folder.toRequestBody(viewModel.textMedia), filePart
        )
        withContext(Dispatchers.Main) {
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.viewState)
            when (response) {
                is Result.Success -> result.value = response.data
                is Result.ServerError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", uiState = viewModel.viewState)
                is Result.NetworkError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", uiState = viewModel.viewState)
                is Result.Failure -> {
                    LiveDataUtils.setError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState = viewModel.viewState)
                    ErrorLogger.log(response.error)
                }
            }
            if (response !is Result.Success) result.value = null
        }
    }
}

package dallanor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.ui.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/**
 * Uploads the eKYC photo [part] as [fileName] under [folder] (the image server's ImageUploadForFile)
 * and posts to [result] whether it was stored; progress is cleared either way. Launched by the eKYC
 * submit click (app/ui/clicks/NidSubmitClickListener); [completion] is the unused continuation slot
 * of that call.
 */
class EkycImageUploadCoroutine(
    private val fileName: String,
    private val viewModel: DalbeRenViewModel,
    private val folder: String,
    private val part: MultipartBody.Part,
    private val result: LiveData<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.submitRequest(
            fileName.toRequestBody(viewModel.plainTextType),
            folder.toRequestBody(viewModel.plainTextType),
            part
        )
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = UiState.ProgressState(false)
            (result as MutableLiveData<Boolean>).value = response is Result.Success && response.data
        }
    }
}

/*
 * Sends an NID number, a date of birth and an image part to the face autofill endpoint, then turns
 * the outcome into UI state. On success it also publishes an EkycPorichoyModel to the given
 * LiveData. The network call runs on the caller's dispatcher, and every branch then switches to
 * Dispatchers.Main before touching state. Each branch clears the loading state first, then shows a
 * message or publishes data.
 */
package dallanor

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dalberen.EkycPorichoyModel
import app.network.Result
import app.network.toResult
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui.common.UiState

suspend fun ekycVerificationCoroutine(
    nid: String,
    viewModel: DalbeRenViewModel,
    dateOfBirth: String,
    filePart: MultipartBody.Part,
    ekycLiveData: MutableLiveData<EkycPorichoyModel>
) {
    // Both text fields become multipart request bodies with the view model's plain-text media
    // type, and they are sent alongside the file part the caller has already built.
    val nidBody = nid.toRequestBody(viewModel.plainTextType)
    val dateOfBirthBody = dateOfBirth.toRequestBody(viewModel.plainTextType)

    when (val result = viewModel.repository.dtPythonApi.autofillFaceFromNid(nidBody, dateOfBirthBody, filePart).toResult()) {
        is Result.Success -> {
            // LiveData values may only be set on the main thread, which is why every outcome
            // switches context.
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = UiState.Loading(false)
                result.data?.let {
                    ekycLiveData.value = it
                }
            }
        }
        is Result.ServerError -> {
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = UiState.Loading(false)
                Log.d("TAG", "ekycVerificationPorichoy:  ${result.error?.messageEkycError}")
                // Only an exactly empty general message falls through to the field-level errors.
                // If the error body itself is null, the comparison is false and a null message is
                // shown.
                if (result.error?.messageEkycError == "") {
                    // An empty NID error list means the date of birth was rejected
                    if (result.error?.nid?.isEmpty() == true) {
                        viewModel.uiState.value = UiState.ShowMessage("Date of birth ${result.error?.date_of_birth}")
                    } else {
                        viewModel.uiState.value = UiState.ShowMessage("NID :${result.error?.nid}")
                    }
                } else {
                    viewModel.uiState.value = UiState.ShowMessage(result.error?.messageEkycError)
                }
            }
        }
        is Result.NetworkError -> {
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = UiState.Loading(false)
                // Loading(false) is assigned just before the message, so observers receive both
                // states in turn.
                viewModel.uiState.value = UiState.ShowMessage(
                    "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
                )
            }
        }
        is Result.Failure -> {
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = UiState.Loading(false)
                viewModel.uiState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            }
        }
    }
}

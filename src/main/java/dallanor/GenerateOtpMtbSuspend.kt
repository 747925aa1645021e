package dallanor

import androidx.lifecycle.MutableLiveData
import app.mtb.payload.GenerateOTPForMTBRequest
import app.mtb.payload.GenerateOPTForMTBResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Asks the MTB gateway for an OTP to [request]'s mobile number and posts its answer to [result]
 * (only on success, as the view model's calls do); progress is cleared either way. Launched by the
 * MTB form's OTP click (app/dorrolix/ClickDispatcher); [completion] is the unused continuation slot
 * of that call.
 */
class GenerateOtpMtbSuspend(
    private val viewModel: DalbeRenViewModel,
    private val request: GenerateOTPForMTBRequest,
    private val result: MutableLiveData<GenerateOPTForMTBResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.dtPythonApi.generateMtbOtp(request)
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = UiState.ProgressState(false)
            if (response is NetworkResponse.Success) result.value = response.body
        }
    }
}

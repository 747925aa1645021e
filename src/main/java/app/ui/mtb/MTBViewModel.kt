package app.ui.mtb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mtb.payload.GetMTBALLBranchResponse as MtbAllBranchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mtb.payload.GenerateOPTForMTBResponse
import app.mtb.payload.SubmitMtbResponse
import com.haroldadmin.cnradapter.NetworkResponse
import androidx.lifecycle.ViewModel
import app.ui.common.UiState
import app.repository.AppRepository

class MTBViewModel(
    val repository: AppRepository
) : ViewModel() {
    /**
     * Starts as Idle so observers see a defined state before any request.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)

    /** The names of MTB's branches, for the loan form's branch list. */
    fun fetchBranchList(): LiveData<List<String>> {
        val branches = MutableLiveData<List<MtbAllBranchResponse>>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { getAllMTBBranch(branches) }
        return branches.map { list -> branchList = list; list.mapNotNull { it.branchName } }
    }

    /** The branches last listed by [fetchBranchList]. */
    private var branchList: List<MtbAllBranchResponse> = emptyList()

    /** The post code of the listed branch named [branchName] ("" when none is). */
    fun postCodeOf(branchName: String): String = branchList.firstOrNull { it.branchName == branchName }?.postCode ?: ""

    /** Sends the MTB application with the OTP answer as its payload; the server's answer, once. */
    fun submitApplication(courierUserId: Int, mobile: String, otp: GenerateOPTForMTBResponse, loanAmount: Int, postCode: String): LiveData<SubmitMtbResponse?> {
        val answer = MutableLiveData<SubmitMtbResponse?>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.coreApi.submitMtbApplication(courierUserId, mobile, otp, loanAmount, postCode)
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                answer.value = (result as? NetworkResponse.Success)?.body?.model
            }
        }
        return answer
    }
}

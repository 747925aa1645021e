package app.ui.mtb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mtb.payload.GetMTBALLBranchResponse as MtbAllBranchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
        return branches.map { list -> list.mapNotNull { it.branchName } }
    }
}

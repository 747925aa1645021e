/*
 * Loads one page of complaints on the view model's scope and publishes the result on the main
 * thread. The list goes to the given LiveData, while network and unknown failures post a message
 * to uiState instead.
 */
package app.complain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import complain.ComplainData
import complain.ComplainListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ComplainViewModel.fetchComplainList(
    page: Int, pageSize: Int, liveData: MutableLiveData<List<ComplainData>>
) = viewModelScope.launch {
    val complainResult = repository.adminApi.getComplainList(ComplainListRequest(page, pageSize, 4))
    // Results are delivered on the main thread.
    withContext(Dispatchers.Main) {
        when (complainResult) {
            is com.haroldadmin.cnradapter.NetworkResponse.Success -> {
                // A successful response with a null body leaves the LiveData untouched.
                complainResult.body?.let { liveData.value = it }
            }

            is com.haroldadmin.cnradapter.NetworkResponse.ServerError -> {
                // A server error publishes an empty list, so observers see no complaints.
                liveData.value = emptyList()
            }

            is com.haroldadmin.cnradapter.NetworkResponse.NetworkError -> {
                // Network failures leave the list LiveData unchanged and only set a user-facing
                // message.
                uiState.value = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
            }

            is com.haroldadmin.cnradapter.NetworkResponse.UnknownError -> {
                uiState.value = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
                dw.a_2.b(complainResult.error)
            }
        }
    }
}

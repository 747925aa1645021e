/*
 * Sends a list of phonebook entries to the repository's group endpoint, on whatever dispatcher the
 * caller uses (addToOwnPhoneBookGroup uses IO). It then switches to the main thread to clear the
 * progress state and report whether the server's count is positive.
 */
package app.lead

import androidx.lifecycle.MutableLiveData
import app.phonebook.PhonebookData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result

suspend fun LeadManagementViewModel.addToOwnPhoneBookGroupCoroutine(leadList : List<PhonebookData>, leadLiveData:MutableLiveData<Boolean>) {
        val result = repository.addToPhoneBookGroup(leadList)
        withContext(Dispatchers.Main){
            uiState.value = UiState.ProgressState(false)
            when (result) {
                is Result.Success -> {
                    // A model of 3 posts true and 0 posts false. A null model, or any error
                    // result, leaves leadLiveData unset.
                    result.data.model?.let { leadLiveData.value = it > 0 }
                }
                is Result.ServerError -> {}
                is Result.NetworkError -> {}
                is Result.Failure -> {
                    ErrorLogger.log(result.exception)
                }
            }
        }
}

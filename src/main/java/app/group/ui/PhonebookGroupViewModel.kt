/*
 * Exposes phonebook groups to the UI. Each fetch call sets loading, creates a fresh LiveData and
 * starts a FetchPhonebookGroupContinuation on IO, which fills that LiveData and clears loading.
 */
package app.group.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.phonebook.PhonebookGroupData
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhonebookGroupViewModel(
    val repository: AppRepository
) : ViewModel() {
    /**
     * Shared with FetchPhonebookGroupContinuation, which clears loading and reports errors through
     * it.
     */
    @JvmField val uiState = MutableLiveData<UiState>(UiState.Idle)

    /** The merchant's phonebook groups (api/Fetch/GetMyPhoneBookGroup), through FetchPhonebookGroupContinuation. */
    fun fetchPhonebookGroups(courierUserId: Int): LiveData<List<PhonebookGroupData>> {
        LiveDataUtils.setLoading(true, 0, 2, null, uiState)
        // A new LiveData per call, so separate calls never share results; it stays empty unless
        // the fetch succeeds with a model.
        val groups = MutableLiveData<List<PhonebookGroupData>>()
        // viewModelScope cancels this fetch when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { FetchPhonebookGroupContinuation(this@PhonebookGroupViewModel, courierUserId, groups).fetch() }
        return groups
    }
}

/*
 * Sends the new groups to the server, then on the main thread hides the view model's progress and
 * either publishes the saved groups to result or logs the failure. The class serves as the
 * coroutine body itself.
 */
package app.group.ui

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.network.toResult
import app.phonebook.PhonebookGroupData
import app.ui.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The new phonebook group's job (GroupClickListener 0, launched in the view model's scope): sends
 * [groups] to api/Entry/AddPhoneBookGroup and hands the saved groups the server answers to
 * [result].
 */
internal class CreatePhonebookGroupJob(
    private val viewModel: PhonebookGroupViewModel,
    private val groups: List<PhonebookGroupData>,
    private val result: MutableLiveData<List<PhonebookGroupData>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * Starts send directly in the given continuation, returning either its result or the
     * suspension marker the coroutine machinery expects; scope is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun send() {
        val response = viewModel.repository.coreApi.addPhoneBookGroup(groups).toResult()
        // Setting LiveData.value from any thread other than the main one throws, so both writes
        // below need this switch.
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = UiState.ProgressState(false)
            // A success with a null model leaves result unset; any other outcome only clears
            // progress.
            when (response) {
                is Result.Success -> response.data.model?.let { result.value = it }
                is Result.Failure -> ErrorLogger.log(response.error)
                else -> {}
            }
        }
    }
}

package app.tracking

import androidx.lifecycle.MutableLiveData
import app.courier3.SpecialNotesResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads an order's special notes for the tracking screen's notes button
 * (OrderTrackingClickListener 3): the list goes to [notes], and the progress the click started on
 * [viewModel]'s state ends.
 */
class SingleImagePickResultListener(
    private val viewModel: TrackingViewModel,
    private val orderId: String,
    private val notes: MutableLiveData<List<SpecialNotesResponse>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.dtPythonApi.getSpecialNotes(orderId)
        withContext(Dispatchers.Main) {
            viewModel.state.value = UiState.ProgressState(false, 1)
            if (response is NetworkResponse.Success) notes.value = response.body
        }
    }
}

/*
 * Callback for a location-list request: the a method receives a response and the b method a thrown
 * error. A usable model is posted into the supplied LiveData; every other outcome stops the view
 * model's progress indicator and shows its errorMessage.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.model.ListItemModel
import app.response.GenericResponse
import app.ui.common.UiState
import app.util.postModelTo
import app.util.setProgress
import aw.b_2
import aw.d_2
import aw.w_2

class PickupLocationCallback(
    private val viewModel: AddOrderViewModel,
    private val locationsLiveData: MutableLiveData<List<ListItemModel>>
) : d_2<GenericResponse<List<ListItemModel>>> {
    override fun a(call: b_2<GenericResponse<List<ListItemModel>>>, response: w_2<GenericResponse<List<ListItemModel>>>) {
        // response.a() must be true and response.b non-null before the model is examined; either
        // check failing takes the error path below.
        if (response.a() && response.b != null) {
            if (response.b.model != null) {
                response.b.postModelTo(locationsLiveData)
            } else {
                viewModel.viewState.setProgress(progress = false)
                viewModel.viewState.l(UiState.ShowMessage(viewModel.errorMessage))
            }
        } else {
            viewModel.viewState.setProgress(progress = false)
            viewModel.viewState.l(UiState.ShowMessage(viewModel.errorMessage))
        }
    }
    
    /**
     * A thrown error ends the same way as an unusable response.
     */
    override fun b(call: b_2<GenericResponse<List<ListItemModel>>>, t: Throwable) {
        viewModel.viewState.setProgress(progress = false)
        viewModel.viewState.l(UiState.ShowMessage(viewModel.errorMessage))
    }
}

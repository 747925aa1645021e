/*
 * Retrofit callback that puts a fetched OrderUpdateModel into the given LiveData and reports the
 * outcome through the view model's uiState. A successful response with a body ends the progress
 * state after publishing either the model or the default error message. A non-2xx status, a null
 * body or a transport failure ends progress and then shows the default error message.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.order.update.OrderUpdateModel
import app.response.GenericResponse
import app.ui.common.UiState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DistrictLoadCallback(
    val viewModel: AddOrderViewModel,
    val liveData: MutableLiveData<OrderUpdateModel>
) : Callback<GenericResponse<OrderUpdateModel>> {

    override fun onResponse(
        call: Call<GenericResponse<OrderUpdateModel>>,
        response: Response<GenericResponse<OrderUpdateModel>>
    ) {
        if (response.isSuccessful) {
            val body = response.body()

            body?.let {
                if (body.model != null) {
                    liveData.value = body.model
                } else {
                    viewModel.uiState.value = UiState.ShowMessage(viewModel.defaultErrorMessage)
                }
                viewModel.uiState.value = UiState.ProgressState(false)
                // Returning here skips the shared error path below, so a parsed body never also
                // shows the fallback message.
                return
            }
        }

        // Reached on a non-2xx status or on a 2xx status with a null body.
        viewModel.uiState.value = UiState.ProgressState(false)
        viewModel.uiState.value = UiState.ShowMessage(viewModel.defaultErrorMessage)
    }

    override fun onFailure(call: Call<GenericResponse<OrderUpdateModel>>, t: Throwable) {
        viewModel.uiState.value = UiState.ProgressState(false)
        viewModel.uiState.value = UiState.ShowMessage(viewModel.defaultErrorMessage)
    }
}

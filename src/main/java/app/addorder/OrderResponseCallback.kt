package app.addorder

import androidx.lifecycle.MutableLiveData
import app.order.update.AddOrderResponse
import app.response.GenericResponse
import app.ui.common.UiState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to placing an order ([SubmitOrderCoroutine]): the order the server booked goes to
 * [result]; the end of progress and any failure go to the view model's state.
 */
class OrderResponseCallback(
    val viewModel: AddOrderViewModel,
    val result: MutableLiveData<AddOrderResponse>
) : Callback<GenericResponse<AddOrderResponse>> {

    override fun onResponse(call: Call<GenericResponse<AddOrderResponse>>, response: Response<GenericResponse<AddOrderResponse>>) {
        viewModel.viewState.value = UiState.ProgressState(false)
        val body = response.body()
        when {
            body?.model != null && !body.didError -> result.value = body.model
            body != null -> viewModel.viewState.value = UiState.ShowMessage(body.errorMessage)
            else -> viewModel.viewState.value = UiState.ShowMessage(viewModel.defaultErrorMessage)
        }
    }

    override fun onFailure(call: Call<GenericResponse<AddOrderResponse>>, t: Throwable) {
        viewModel.viewState.value = UiState.ProgressState(false)
        viewModel.viewState.value = UiState.ShowMessage(viewModel.networkErrorMessage)
    }
}

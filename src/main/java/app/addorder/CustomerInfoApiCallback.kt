/*
 * Retrofit callback for the delivery charge list request. It hides the loading state and then
 * either passes the body to the LiveData or shows the view model's courier error message.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.delivery.DeliveryChargeResponse
import app.response.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerInfoApiCallback(
    private val viewModel: AddOrderViewModel,
    private val resultLiveData: MutableLiveData<List<DeliveryChargeResponse>>
) : Callback<GenericResponse<List<DeliveryChargeResponse>>> {
    override fun onResponse(
        call: Call<GenericResponse<List<DeliveryChargeResponse>>>,
        response: Response<GenericResponse<List<DeliveryChargeResponse>>>
    ) {
        viewModel.uiState.showLoading(false)
        if (response.isSuccessful) {
            val serverResponse = response.body()
            serverResponse?.let {
                resultLiveData.processResponse(it)
                // The early return stops the error message below. An unsuccessful status or a null
                // body falls through to it.
                return
            }
        }
        viewModel.uiState.showMessage(viewModel.courierErrorMessage)
    }

    override fun onFailure(call: Call<GenericResponse<List<DeliveryChargeResponse>>>, t: Throwable) {
        viewModel.uiState.showLoading(false)
        viewModel.uiState.showMessage(viewModel.courierErrorMessage)
    }
}

/*
 * Holds the repository and the screen's UiState LiveData, which starts at InitialState;
 * fetchAllDataList reads both to make the request and report progress or errors.
 */
package app.deliverydetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.delivery2.DeliveryDetailsResponse
import app.repository.AppRepository

class DeliveryDetailsViewModel(val repository: AppRepository) : ViewModel() {

    val state: MutableLiveData<app.ui.common.UiState> = MutableLiveData(app.ui.common.UiState.InitialState)

    init {
        MutableLiveData<List<DeliveryDetailsResponse>>()

    }

}

package app.evdenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.GenericResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import delivery.DeliveryInfo
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Path

/** The charge calculator's server calls: the weight ranges and the charge of one range. */
interface ChargeCalculatorService {

    @GET("api/Fetch/GetChargeCalculatorWeightRange")
    suspend fun getWeightRange(): NetworkResponse<GenericResponse<List<DeliveryInfo>>, Any>

    @GET("api/Fetch/GetChargeCalculation/{weight}/{deliveryRangeId}")
    suspend fun getChargeCalculation(
        @Path("weight") weight: Int,
        @Path("deliveryRangeId") deliveryRangeId: Int
    ): NetworkResponse<GenericResponse<Int>, Any>
}

/**
 * The delivery charge calculator's data: the weight ranges and, per weight and delivery range,
 * the charge, from the server; [state] carries Loading and Failed(message).
 */
class ChargeCalculatorViewModel(private val service: ChargeCalculatorService) : ViewModel() {

    val state = MutableLiveData<UiState>(UiState.Idle)

    fun getWeightRange(): LiveData<List<DeliveryInfo>> = load { service.getWeightRange() }

    fun getChargeCalculation(weight: Int, deliveryRangeId: Int): LiveData<Int> =
        load { service.getChargeCalculation(weight, deliveryRangeId) }

    /** Runs the call; its model goes to the returned LiveData, a failure to [state]. */
    private fun <T : Any> load(call: suspend () -> NetworkResponse<GenericResponse<T>, Any>): LiveData<T> {
        val result = MutableLiveData<T>()
        state.value = UiState.Loading()
        viewModelScope.launch {
            val response = call()
            state.value = UiState.Idle
            when {
                response is NetworkResponse.Success && response.body.model != null -> result.value = response.body.model
                response is NetworkResponse.Success -> state.value = UiState.Failed(response.body.errorMessage)
                response is NetworkResponse.NetworkError -> state.value = UiState.Failed("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                else -> state.value = UiState.Failed("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            }
        }
        return result
    }
}

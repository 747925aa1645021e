package app.sybera

import androidx.lifecycle.MutableLiveData
import app.settlement.data.BalanceInfo
import app.ui.common.hideProgress
import app.ui.common.showError
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The balance-info request as the block launched for it: the service charge and the adjusted
 * balance for loading [amount]; [liveData] gets the response's model once, on the main thread.
 */
class FetchMerchantBalanceInfoSuspend(
    private val viewModel: SybeRaViewModel,
    private val courierUserId: Int,
    private val amount: Int,
    private val liveData: MutableLiveData<BalanceInfo>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.coreApi.getMerchantBalanceInfo(courierUserId, amount)
        withContext(Dispatchers.Main) {
            viewModel.uiState.hideProgress()
            when (response) {
                is NetworkResponse.Success -> response.body.model?.let { liveData.value = it }
                is NetworkResponse.NetworkError -> viewModel.uiState.showError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                else -> viewModel.uiState.showError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            }
        }
    }
}

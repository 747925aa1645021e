package loan

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import app.cynovel.loan.CynovelViewModel
import app.loan.model2.LoanEmi
import app.network.Result
import app.network.toResult
import app.util.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import kotlin.coroutines.Continuation

/**
 * The EMI list's final approval (app/emi/click/EmiListClickListener): sends the chosen EMIs, each
 * stamped with its loan id (api/Loan/SaveMerchantWiseEmisFromApp), and puts on [liveData] whether
 * the server took them; failures end as a message on the view model's state.
 */
class LoanDetailFetcher(
    private val viewModel: CynovelViewModel,
    private val requestBody: List<LoanEmi>,
    private val liveData: MutableLiveData<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.cynovelApi.saveMerchantEmis(requestBody).toResult()
        withContext(Dispatchers.Main) {
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.state)
            when (response) {
                is Result.Success -> liveData.value = response.data.model != null
                is Result.NetworkError -> a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.state)
                is Result.ServerError -> a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.state)
                is Result.Failure -> {
                    a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.state)
                    ErrorLogger.logError(response.error)
                }
            }
        }
    }
}

/*
 * Submits a loan repayment and reports its outcome. run sends the request through postLoanRepay,
 * then on the main dispatcher clears loading and branches on the Result. A success with a non-null
 * message publishes the whole response header to requestResult, while server, network and other
 * failures hand a fixed message and viewModel.loading to a_2.f instead.
 */
package app.loanrepay

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import dana.ResponseHeaderDana
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result

/**
 * The request parameter is written fully qualified because this class shares the name
 * LoanRepayRequest.
 */
class LoanRepayRequest(private val viewModel: LoanRepayViewModel, private val request: loanrepay.LoanRepayRequest, private val requestResult: MutableLiveData<ResponseHeaderDana<String>>){
    suspend fun run(){
        val result = viewModel.repository.danaApi.postLoanRepay(request)
        withContext(Dispatchers.Main){
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.loading)
            when(result){
                is Result.Success -> {
                    if(result.value.response?.message != null){
                        requestResult.value = result.value.response!!
                    }
                }
                is Result.ServerError -> android.support.v4.media.a_2.f("পূর্বের পেমেন্ট এখনো কনফার্ম হয়নি", viewModel.loading)
                is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.loading)
                is Result.Failure -> {
                    // Only this generic Failure case is sent to ErrorLogger; server and network
                    // errors are not logged.
                    android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.loading)
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}

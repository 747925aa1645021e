/*
 * Loads the accounts a loan may be repaid to and publishes them for the screen. run calls
 * getRepayAccounts on the repository's danaApi from the caller's coroutine, then switches to the
 * main dispatcher to update LiveData and branch on the Result. A success fills the caller-supplied
 * loanRepayMethod, while each error case passes a fixed message and viewModel.loading to a_2.f
 * instead.
 */
package app.loanrepay

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loanrepay.LoanRepayModel
import app.network.Result

class FetchLoanRepayMethod(private val viewModel: LoanRepayViewModel, private val loanRepayMethod: MutableLiveData<LoanRepayModel>){
    suspend fun run(){
        val result = viewModel.repository.danaApi.getRepayAccounts()
        withContext(Dispatchers.Main){
            // Runs before the branch, so loading is cleared on every outcome.
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.loading)
            when(result){
                is Result.Success -> {
                    // A success whose response or data is null leaves loanRepayMethod unset, so
                    // observers receive nothing.
                    if(result.value.response?.data != null){
                        loanRepayMethod.value = result.value.response!!.data!!
                    }
                }
                is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.loading)
                is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.loading)
                is Result.Failure -> {
                    android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.loading)
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}

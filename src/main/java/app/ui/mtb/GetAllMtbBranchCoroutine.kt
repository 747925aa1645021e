/*
 * Fetches every MTB branch from the core API and publishes the result on the main thread. A
 * non-null branch list goes into branches. Each failure kind passes its own fixed Bengali message,
 * with the view model's state, to a_2.f.
 */
package app.ui.mtb

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import com.haroldadmin.cnradapter.NetworkResponse.UnknownError
import com.haroldadmin.cnradapter.NetworkResponse.NetworkError
import com.haroldadmin.cnradapter.NetworkResponse.ServerError
import com.haroldadmin.cnradapter.NetworkResponse.Success
import app.mtb.payload.GetMTBALLBranchResponse as MtbAllBranchResponse
import app.util.LiveDataUtils

suspend fun MTBViewModel.getAllMTBBranch(branches: MutableLiveData<List<MtbAllBranchResponse>>) {
    val result = repository.coreApi.getAllMtbBranch()
    // LiveData.value may only be set on the main thread, while the request itself runs on the
    // caller's dispatcher, which is IO when called from fetchBranchList.
    withContext(Dispatchers.Main) {
        LiveDataUtils.setProgressState(false, 0, 2, null, state)
        when (result) {
            is Success -> {

                // A success whose model is null leaves branches unset, so the mapped branch-name
                // list in fetchBranchList never emits.
                result.body.model?.let { branches.value = it }
            }
            is ServerError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", state)
            }
            is NetworkError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", state)
            }
            is UnknownError -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", state)
                ErrorLogger.logError(result.error)
            }
        }
    }
}

/*
 * Runs the voucher check request on the caller's dispatcher, then switches to the main dispatcher
 * to write the outcome. A successful body goes into the caller's LiveData. Each failure kind
 * instead passes its own fixed Bengali message, together with uiState, to a_2.f.
 */
package app.voucher

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData

import logging.ErrorLogger
import voucher.VoucherCheckRequest
import voucher.VoucherCheckResponse
import app.network.Result
import app.network.toResult
import app.response.GenericResponse
import app.util.LiveDataUtils as UiStateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoucherViewModel.checkVoucher(
    voucherCheckRequest: VoucherCheckRequest,
    resultLiveData: MutableLiveData<GenericResponse<VoucherCheckResponse>>
) {
    // The call and toResult run before withContext, so they stay on the IO dispatcher that
    // VoucherBottomSheet launches this on. Only the LiveData writes move to Main.
    val result = repository.coreApi.checkVoucher(voucherCheckRequest).toResult()
    withContext(Dispatchers.Main) {
        UiStateUtils.update(false, 0, 2, null, uiState)

        when (result) {
            is Result.Success -> {
                // A success with a null body sets nothing, so the sheet's observer is not
                // triggered.
                result.data?.let { response ->
                    resultLiveData.value = response
                }
            }

            is Result.ServerError -> {
                a_2.f(
                    "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                    uiState
                )
            }

            is Result.NetworkError -> {
                a_2.f(
                    "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                    uiState
                )
            }

            is Result.Failure -> {
                a_2.f(
                    "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                    uiState
                )
                // Only the Failure branch also logs its error; server and network errors are shown
                // but not logged.
                ErrorLogger.log(result.error)

            }
        }
    }
}

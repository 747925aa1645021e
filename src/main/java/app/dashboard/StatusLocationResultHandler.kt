/*
 * Turns the Result of a status-location update into a Boolean for statusLiveData, resetting the
 * progress state first; error outcomes send a Bengali message to a_2.f with loading instead of
 * publishing anything.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.response.GenericResponse
import app.util.LiveDataUtils

fun DashboardViewModel.handleStatusLocationResult(
    result: Result<GenericResponse<Int>, Any>,
    statusLiveData: MutableLiveData<Boolean>
) {
    LiveDataUtils.setProgressState(false, 0, 2, null, loading)
    when (result) {
        is Result.Success -> {
            result.value.model?.let {
                // Only a model of 1 counts as success: 1 gives true and 0 gives false, while a
                // null model leaves the LiveData untouched.
                statusLiveData.value = it.toInt() == 1
            }
        }
        is Result.ServerError -> {
            android.support.v4.media.a_2.f(
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                loading
            )
        }
        is Result.NetworkError -> {
            android.support.v4.media.a_2.f(
                "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                loading
            )
        }
        is Result.Failure -> {
            android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", loading)
            // Only the generic Failure branch logs its exception; server and network errors are
            // shown but not logged.
            ErrorLogger.log(result.exception)
        }
    }
}

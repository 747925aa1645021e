/*
 * Applies one BankCheckForEftResponse result to view-model state. The instance keeps the view
 * model, the result and the output LiveData, and a single invoke does all the work. It first makes
 * the LiveDataUtils.postState call for every outcome and then picks a branch by result subtype. On
 * success it stores the response unchanged in liveData. On each error subtype it passes a fixed
 * string literal and viewModel.uiState to a_2.f, and on Failure it also logs the error.
 */
package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.settlement.data.BankCheckForEftResponse
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils

internal class CheckBankNameUpdate(
    private val viewModel: TorteTixUpdateViewModel,
    private val result: Result<BankCheckForEftResponse, Any>,
    private val liveData: MutableLiveData<BankCheckForEftResponse?>
) {
    operator fun invoke() {
        // This call is shared by every branch because it precedes the when.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        when (result) {
            is Result.Success -> {
                // The response is stored as received, with no unwrapping, unlike
                // ChangePaymentTypeUpdate; the assignment requires the main thread.
                liveData.value = result.value
            }
            is Result.ServerError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
            }
            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.uiState)
            }
            is Result.Failure -> {
                android.support.v4.media.a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
                // The error is forwarded to ErrorLogger after the a_2.f call, so uiState is
                // updated even if logging throws.
                result.error.let(ErrorLogger::logError)
            }
        }
    }
}

/*
 * Posts the picture names for verification and, on the main thread, clears the loading state in
 * uiState before reporting the outcome. Success with data fills the holder passed by the caller,
 * which the fragment observes, while each error type instead passes its own message together with
 * uiState to a_2.f.
 */
package app.ui.nid

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import logging.ErrorLogger
import app.network.Result
import app.loan.ekyc.NidOcrResult as NidPictures
import app.address.NidOcrVerifyModelV3

/**
 * nidOcrUpload calls this from Dispatchers.IO, and the holder it passes in is the one that caller
 * observes.
 */
suspend inline fun NIDViewModel.nidOcrVerify(
    requestBOdy: NidPictures,
    it: MutableLiveData<NidOcrVerifyModelV3?>,
) {
    val nidOcrVerifyModelResultValue = repository.danaApi.postNidVerify(requestBOdy)
    withContext(Dispatchers.Main) {
        // Loading is cleared for every result, before any branch runs.
        LiveDataUtils.setLoading(false, 0, 2, null, uiState)

        when (val it2 = nidOcrVerifyModelResultValue) {
            is Result.Success -> {
                // With a null response or data the holder keeps its value, so no observer fires
                // and the caller's dialog closes only through its own dismissal after this
                // returns.
                it2.data.response?.data?.let { data ->
                    it.value = data
                }
            }
            is Result.ServerError -> {
                a_2.f(
                    "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                    uiState
                )
            }
            is Result.NetworkError -> {
                a_2.f(
                    "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7",
                    uiState
                )
            }
            is Result.Failure -> {
                a_2.f(
                    "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                    uiState
                )
                // Only the Failure branch carries an exception, and it is logged after the message
                // is passed on.
                ErrorLogger.logException(it2.exception)
            }
        }
    }
}

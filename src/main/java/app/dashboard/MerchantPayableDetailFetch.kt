/*
 * Fetches merchant payable detail off the main thread and publishes it into a caller-supplied
 * LiveData. It hides the shared loading indicator and reports each kind of failure with its own
 * toast.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.network.Result
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import logging.logToCrashlytics

fun DashboardViewModel.getMerchantPayableDetailForTorteTix(
    body: MerchantPayableDetailRequest, liveData: MutableLiveData<MerchantPayableDetailResponse>
) {
    // Runs on IO inside viewModelScope, so clearing the view model cancels it.
    viewModelScope.launch(Dispatchers.IO) {
        // The endpoint name comes from preferences and falls back to the built-in name when the
        // key is absent.
        val data = repository.fetchCourier(AppPrefs.pref.getString("paymentInfoEndpoints", "MerchantPayableReceiveableDetailForInstantPaymentFromAppV3") ?: "", body)
        // Switches back to Main because LiveData.value may only be set on the main thread, and the
        // toasts touch the UI.
        withContext(Dispatchers.Main) {
            // Loading is cleared before branching, so it ends for success and for every error
            // alike.
            loading.setLoading(false)
            when (data) {
                is Result.Success -> liveData.value = data.data
                is Result.ServerError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                is Result.NetworkError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", loading)
                is Result.Failure -> {
                    showToast("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                    // Only unexpected failures are sent to Crashlytics; server and network errors
                    // just get a toast.
                    data.error.logToCrashlytics()
                }
            }
        }
    }
}

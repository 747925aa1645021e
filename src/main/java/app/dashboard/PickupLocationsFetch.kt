/*
 * Requests the pickup locations for one courier id and posts that list to the given LiveData when
 * the server returns a model. Each error kind instead ends in a toast.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.courier.pickup.PickupLocation
import app.network.Result
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logToCrashlytics

fun DashboardViewModel.getPickupLocations(
    courierId: Int, liveData: MutableLiveData<List<PickupLocation>>
) {
    // Launched in viewModelScope on IO, so the fetch stops if the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
        // The result comes back wrapped, and the list sits in data.model, which can be null.
        val data = repository.fetchCourierSlots(courierId)
        withContext(Dispatchers.Main) {
            // Runs on Main so the LiveData write and the toasts happen on the UI thread. Loading
            // is cleared before the result is inspected.
            loading.setLoading(false)
            // An empty list is still posted, but a null model is skipped and the LiveData keeps
            // its previous list.
            when (data) {
                is Result.Success -> if (data.data.model != null) liveData.value = data.data.model
                is Result.ServerError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                is Result.NetworkError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", loading)
                is Result.Failure -> {
                    showToast("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                    data.error.logToCrashlytics()
                }
            }
        }
    }
}

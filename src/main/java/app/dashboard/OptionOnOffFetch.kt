/*
 * Loads the option on/off settings from the repository and pushes them into the LiveData the
 * caller passes in, so the caller owns and observes that holder.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.option.OptionOnOff
import app.network.Result
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logToCrashlytics

fun DashboardViewModel.getOptionOnOff(onOffLiveData: MutableLiveData<OptionOnOff>) {
    // The repository call runs in a background IO coroutine tied to the view model's scope.
    viewModelScope.launch(Dispatchers.IO) {
        val data = repository.fetchOptionOnOff()
        withContext(Dispatchers.Main) {
            // Switched to Main first, since setting LiveData.value off the main thread throws. The
            // loading flag is then turned off for every outcome.
            loading.setLoading(false)
            when (data) {
                is Result.Success -> {
                    // A successful response with null data leaves the LiveData untouched, so
                    // observers keep the last value they saw.
                    data.data?.let {
                        onOffLiveData.value = it
                    }
                }
                is Result.ServerError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                is Result.NetworkError -> showToast("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", loading)
                is Result.Failure -> {
                    showToast("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", loading)
                    // Failure is the only branch that also logs its error.
                    data.error.logToCrashlytics()
                }
            }
        }
    }
}

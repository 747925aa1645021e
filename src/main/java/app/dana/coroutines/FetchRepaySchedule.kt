/*
 * Fetches the repayment schedule through the view model's repository and publishes it into the
 * LiveData given at construction. The API call runs on the caller's dispatcher, and only the
 * result handling switches to Dispatchers.Main, where LiveData.value may be set. Every outcome
 * first clears the progress state held in viewModel.loadingState. It then either stores the data
 * or passes a fixed message for that failure kind, together with loadingState.
 */
package app.dana.coroutines

import androidx.lifecycle.MutableLiveData
import app.loan.LoanPaymentScheduleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import app.util.LiveDataUtils

class FetchRepaySchedule(val viewModel: DanaHomeViewModel, val liveData: MutableLiveData<LoanPaymentScheduleResponse>) {
  suspend operator fun invoke() {
    val repository = viewModel.repository
    val result = repository.danaApi.getRepaySchedule()
    withContext(Dispatchers.Main) {
      LiveDataUtils.setProgressState(false, 0, 2, null, viewModel.loadingState)
      if (result is Result.Success) {
        val res = result.body
        // A null response leaves liveData untouched, so observers keep their previous value. A
        // non-null response whose data is null still sets the value to null.
        if (res.response == null) return@withContext
        liveData.value = res.response?.data
      } else if (result is Result.ServerError) {
        android.support.v4.media.a_2.f(
        "\u09A6\u09C1\u0983\u0996\u09BF\u09A4, \u098F\u0987 \u09AE\u09C1\u09B9\u09C2\u09B0\u09CD\u09A4\u09C7 \u0986\u09AE\u09BE\u09A6\u09C7\u09B0 \u09B8\u09BE\u09B0\u09CD\u09AD\u09BE\u09B0 \u0995\u09BE\u09A8\u09C7\u0995\u09B6\u09A8\u09C7 \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7, \u0995\u09BF\u099B\u09C1\u0995\u09CD\u09B7\u09A3 \u09AA\u09B0 \u0986\u09AC\u09BE\u09B0 \u099A\u09C7\u09B7\u09CD\u099F\u09BE \u0995\u09B0\u09C1\u09A8",
        viewModel.loadingState)
      } else if (result is Result.NetworkError) {
        android.support.v4.media.a_2.f(
        "\u09A6\u09C1\u0983\u0996\u09BF\u09A4, \u098F\u0987 \u09AE\u09C1\u09B9\u09C2\u09B0\u09CD\u09A4\u09C7 \u0986\u09AA\u09A8\u09BE\u09B0 \u0987\u09A8\u09CD\u099F\u09BE\u09B0\u09A8\u09C7\u099F \u0995\u09BE\u09A8\u09C7\u0995\u09B6\u09A8\u09C7 \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7",
        viewModel.loadingState)
      } else if (result is Result.Failure) {
        android.support.v4.media.a_2.f(
        "\u0995\u09CB\u09A5\u09BE\u0993 \u0995\u09CB\u09A8\u09CB \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7, \u0986\u09AC\u09BE\u09B0 \u099A\u09C7\u09B7\u09CD\u099F\u09BE \u0995\u09B0\u09C1\u09A8",
        viewModel.loadingState)
        // Only the Failure case carries an error object, and it is handed on here after the
        // message.
        dw.a_2.b(result.error)
      }
    }
  }
}

/*
 * Loads the Dana variables named by variableName and writes the result into viewModel.bankList, so
 * unlike the other loaders it is given no LiveData of its own. The request runs in the calling
 * coroutine's context. The switch to Dispatchers.Main happens only for the LiveData write and the
 * messages. Progress state in viewModel.loadingState is cleared before any branch, so it is turned
 * off even when the result matches none of the four cases.
 */
package app.dana.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils

class FetchVariables(val viewModel: DanaHomeViewModel, val variableName: String) {
  suspend operator fun invoke() {
    val repository = viewModel.repository
    val result = repository.danaApi.getDanaVariables(variableName)
    withContext(Dispatchers.Main) {
      LiveDataUtils.setProgressState(false, 0, 2, null, viewModel.loadingState)
      // Success is the only branch that changes bankList. Each of the three failure kinds passes
      // its own fixed message, along with loadingState, to showMessage.
      if (result is Result.Success) {
        val res = result.body
        if (res.response == null) return@withContext
        // A null response is skipped above, and a null data field is skipped
        // here.
        viewModel.bankList.value = res.response!!.data ?: return@withContext
      } else if (result is Result.ServerError) {
        LiveDataUtils.showMessage(
        "\u09A6\u09C1\u0983\u0996\u09BF\u09A4, \u098F\u0987 \u09AE\u09C1\u09B9\u09C2\u09B0\u09CD\u09A4\u09C7 \u0986\u09AE\u09BE\u09A6\u09C7\u09B0 \u09B8\u09BE\u09B0\u09CD\u09AD\u09BE\u09B0 \u0995\u09BE\u09A8\u09C7\u0995\u09B6\u09A8\u09C7 \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7, \u0995\u09BF\u099B\u09C1\u0995\u09CD\u09B7\u09A3 \u09AA\u09B0 \u0986\u09AC\u09BE\u09B0 \u099A\u09C7\u09B7\u09CD\u099F\u09BE \u0995\u09B0\u09C1\u09A8",
        viewModel.loadingState)
      } else if (result is Result.NetworkError) {
        LiveDataUtils.showMessage(
        "\u09A6\u09C1\u0983\u0996\u09BF\u09A4, \u098F\u0987 \u09AE\u09C1\u09B9\u09C2\u09B0\u09CD\u09A4\u09C7 \u0986\u09AA\u09A8\u09BE\u09B0 \u0987\u09A8\u09CD\u099F\u09BE\u09B0\u09A8\u09C7\u099F \u0995\u09BE\u09A8\u09C7\u0995\u09B6\u09A8\u09C7 \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7",
        viewModel.loadingState)
      } else if (result is Result.Failure) {
        LiveDataUtils.showMessage(
        "\u0995\u09CB\u09A5\u09BE\u0993 \u0995\u09CB\u09A8\u09CB \u09B8\u09AE\u09B8\u09CD\u09AF\u09BE \u09B9\u099A\u09CD\u099B\u09C7, \u0986\u09AC\u09BE\u09B0 \u099A\u09C7\u09B7\u09CD\u099F\u09BE \u0995\u09B0\u09C1\u09A8",
        viewModel.loadingState)
        // Only Failure exposes an error, which is logged after its message is shown. Server and
        // network errors are not logged.
        ErrorLogger.log(result.error)
      }
    }
  }
}

/*
 * Deletes a product attribute through the view model's repository API and publishes the outcome.
 * The call runs in the caller's coroutine context, and only the UI updates switch to
 * Dispatchers.Main. There the loading flag is cleared and the Result is routed. A success body
 * goes to the supplied LiveData, while each error kind sends its own fixed message to the view
 * model state.
 */
package app.garnobex

import androidx.lifecycle.MutableLiveData
import app.product.ProductAttributeDeleteRequestBody
import app.product.ProductAttributeDeleteResponse
import app.network.Result
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun garnoBexAttributeDeleteJob(
    viewModel: GarnoBexViewModel,
    attributeRequest: ProductAttributeDeleteRequestBody,
    liveData: MutableLiveData<ProductAttributeDeleteResponse>,
) {
    val result = viewModel.repository.garnoBexApi.deleteAttribute(attributeRequest)
    // LiveData.value may only be set on the main thread, so the switch must wrap every state and
    // LiveData write below.
    withContext(Dispatchers.Main) {
        // Loading is cleared before branching, so each of the four outcomes ends the loading
        // state.
        viewModel.state.onLoadingChanged(isLoading = false)
        when (result) {
            is Result.Success -> liveData.value = result.body
            is Result.ServerError -> viewModel.state.onInternalError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            is Result.NetworkError -> viewModel.state.onInternalError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
            is Result.Failure -> {
                viewModel.state.onInternalError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                // Only the Failure branch carries an error object, and only this branch logs it.
                ErrorLogger.log(result.error)
            }
        }
    }
}

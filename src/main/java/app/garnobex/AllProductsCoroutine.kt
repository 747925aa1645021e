/*
 * Fetches a product search through the view model's repository API, then handles the Result on the
 * main thread. After LiveDataUtils.setProgress is called, a success stores the data in
 * allProducts, while each error case passes a fixed message and viewModel.viewState to a_2.f.
 */
package app.garnobex

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import app.chat.request.GarnoBexPageRequestBody
import app.util.LiveDataUtils
import logging.ErrorLogger
import app.network.Result
import app.product6.ProductResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun allProductsCoroutine(
    viewModel: GarnoBexViewModel,
    payload: GarnoBexPageRequestBody,
    allProducts: MutableLiveData<ProductResponse>
) {

    // No dispatcher switch comes before this call, so the request runs on the caller's context.
    val response =
        viewModel.repository.garnoBexApi.searchProducts(payload)

    // MutableLiveData.value may only be set on the main thread, so the writes below sit inside
    // this block.
    withContext(Dispatchers.Main) {

        LiveDataUtils.setProgress(false, 0, 2, null, viewModel.viewState)

        when (response) {

            is Result.Success -> {

                // Only this branch writes allProducts; on any error its previous value stays
                // unchanged.
                allProducts.value = response.data

            }

            is Result.ServerError -> {

                a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.viewState)

            }

            is Result.NetworkError -> {

                a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.viewState)

            }

            is Result.Failure -> {

                a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.viewState)
                // Failure is the only case whose exception is logged.
                ErrorLogger.log(response.exception)

            }
        }
    }
}

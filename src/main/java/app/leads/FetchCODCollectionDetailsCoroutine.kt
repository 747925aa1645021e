/*
 * Fetches one page of COD collection details and publishes the outcome to the view model. The
 * network call runs on the caller's coroutine context. The result is then handled on the main
 * thread: the progress state is switched off, and the result is turned either into a PagingModel
 * on customers or into an error message on uiState. Server, network and general failures each get
 * their own message, and only general failures are also logged. The page number only decides the
 * first flag of the PagingModel.
 */
package app.leads

import android.support.v4.media.a_2
import app.courier.CODReqBody
import app.courier.CODResponse
import app.network.Result
import app.response.GenericResponse
import app.response.PagingModel
import logging.ErrorLogger
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCODCollectionDetails(
    viewModel: LeadListViewModel, reqBody: CODReqBody, pageNumber: Int
) {
    // This must run inside a coroutine, and the dispatcher it runs on is left to the caller.
    val result: Result<GenericResponse<CODResponse>, Any> =
        viewModel.repository.coreApi.getCODCollectionDetails(reqBody)
    withContext(Dispatchers.Main) {
        // Progress is cleared before branching, so it is switched off on every outcome, errors
        // included.
        LiveDataUtils.postProgressState(false, 0, 2, null, viewModel.uiState)

        when (result) {
            is Result.Success<*> -> {
                val model = result.data

                // The !! throws if a successful response carries no model.
                val paging = (model as GenericResponse<CODResponse>).model!!

                // The two branches build identical models except for the first argument, which is
                // true only when pageNumber is 0.
                if (pageNumber == 0) {
                    viewModel.customers.setValue(
                        PagingModel(
                            true,
                            paging.totalCount.toInt(),
                            paging.adTotalCollectionAmount.toInt(),
                            paging.adTotalCollectionAmount,
                            paging.adTotalCollectionAmount,
                            paging.courierOrderViewModel
                        )
                    )
                } else {
                    viewModel.customers.setValue(
                        PagingModel(
                            false,
                            paging.totalCount.toInt(),
                            paging.adTotalCollectionAmount.toInt(),
                            paging.adTotalCollectionAmount,
                            paging.adTotalCollectionAmount,
                            paging.courierOrderViewModel
                        )
                    )
                }
            }
            is Result.ServerError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            }
            is Result.NetworkError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            }
            is Result.Failure -> {
                a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // The error is logged only in this branch, after the message has been posted.
                ErrorLogger.logError((result as Result.Failure).error)
            }
        }
    }
}

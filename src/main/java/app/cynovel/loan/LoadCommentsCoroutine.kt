/*
 * Fetches the comments for one loan and handles the response on the main thread. A success with a
 * non-null model goes into commentsLiveData, and each error kind passes its message with
 * viewModel.state to a_2.f. Once the call returns, LiveDataUtils.setLoading(false, ...) runs
 * before any branch.
 */
package app.cynovel.loan

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.loan.model2.GetCommentByLoanIdResponse
import com.haroldadmin.cnradapter.NetworkResponse
import app.util.LiveDataUtils

/**
 * Being suspend, this must run inside a coroutine. The network call runs on the caller's
 * dispatcher, and only the result handling moves to Dispatchers.Main.
 */
suspend fun loadCommentsCoroutine(
    viewModel: CynovelViewModel,
    loanId: Int,
    commentsLiveData: MutableLiveData<List<GetCommentByLoanIdResponse>>
){
    val commentsResponse = viewModel.repository.cynovelApi.getLoanComments(loanId)
    // LiveData.value may only be set on the main thread, so the result handling switches context
    // here.
    withContext(Dispatchers.Main){
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.state)
        when {
            // A Success whose body.model is null matches no branch, so commentsLiveData keeps its
            // old value and no message is sent.
            commentsResponse is NetworkResponse.Success && commentsResponse.body.model != null -> {
                commentsLiveData.value = commentsResponse.body.model
            }
            commentsResponse is NetworkResponse.NetworkError -> a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.state)
            commentsResponse is NetworkResponse.ServerError -> a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.state)
            commentsResponse is NetworkResponse.UnknownError -> {
                a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.state)
                // Only the unknown-error case is logged, with the error it carries.
                ErrorLogger.logError(commentsResponse.error)
            }
        }
    }
}

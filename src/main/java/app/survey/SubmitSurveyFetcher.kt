/*
 * Sends the survey answers through the view model's repository and posts the server's reply list
 * to a LiveData the caller passes in. It follows the same steps as the question fetch: the request
 * runs on the caller's dispatcher, then on the main thread loading is cleared and each Result case
 * is handled. Only Failure also reaches ErrorLogger.
 */
package app.survey

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.util.LiveDataUtils
import app.survey.SurveyAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result

/**
 * answers are passed to submitSurvey as given, and an empty list is not checked here.
 */
suspend fun SurveyViewModel.fetchSubmitSurvey(answers: List<SurveyAnswer>, liveData: MutableLiveData<List<Any>>) {
    val result = repository.coreApi.submitSurvey(answers)

    // The switch to the main thread is needed because liveData.value is assigned directly.
    withContext(Dispatchers.Main) {
        LiveDataUtils.setLoading(false, 0, 2, null, state)

        when(result) {
            is Result.Success -> {
                // Only success writes liveData, so observers see no change after an error.
                liveData.value = result.value.model
            }

            is Result.ServerError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", state)
            }

            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", state)
            }

            is Result.Failure -> {
                android.support.v4.media.a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", state)
                ErrorLogger.logError(result.error)
            }
        }
    }
}

/*
 * Wraps a survey submission as a suspend block that takes a scope, so it can be launched directly.
 * invoke passes answers and liveData to fetchSubmitSurvey; the scope and completion are not used.
 */
package app.survey

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the questionnaire's answers from the view model's scope (SurveyClickListener). */
class SubmitAnswersTask(
    private val viewModel: SurveyViewModel,
    private val answers: List<SurveyAnswer>,
    private val liveData: MutableLiveData<List<Any>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchSubmitSurvey(answers, liveData)
}

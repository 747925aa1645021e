/*
 * Handles two survey buttons picked by action: 0 checks the fragment's current question and moves
 * on, and any other value gathers every selected option across the activity's questions and
 * submits them on the IO dispatcher in the view model's scope, with the activity observing the
 * response.
 */
package app.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.t0
import com.bd.deliverytiger.app.ui.survey.SurveyActivity
import app.survey.SurveyAnswer
import app.ui.form.ObserverDispatcher
import prefs.AppPrefs
import app.ui.common.DialogUtils

class SurveyClickListener(
    val fragment: SurveyFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // first() throws when the model has no options.
                val model = fragment.model
                when {
                    // A free-text option takes its answer from the comment field.
                    model.options.first().title == "comment" -> {
                        // The typed text is stored on the option itself, which is where the
                        // submission later reads comment from.
                        model.options.first().also {
                            it.comment = (fragment.binding?.commentInput as EditText?)?.text.toString()
                        }
                        fragment.showNextQuestion()
                    }

                    model.options.any { it.selected } -> fragment.showNextQuestion()
                    else -> {
                        // Without a selection, the layout's warning text is shown as a short
                        // toast; a detached fragment has no context and shows nothing.
                        fragment.context?.let { context ->
                            DialogUtils.showToast(
                                context,
                                (fragment.binding?.warningText as TextView?)?.text.toString(),
                                0,
                            )
                        }
                    }
                }
            }

            else -> {
                val activity = fragment.activity as SurveyActivity
                // Each option becomes a SurveyAnswer only if selected, else null; flatten and
                // mapNotNull keep just the answers, so two questions with one pick each give two
                // answers. The user id defaults to 0 when unset.
                activity.questions.map { question ->
                    question.options.map { option ->
                        option.takeIf { it.selected }?.let {
                            SurveyAnswer(
                                it.optionId,
                                it.questionId,
                                AppPrefs.pref.getInt("userIdKey", 0),
                                it.surveyId,
                                it.rating,
                                it.comment,
                            )
                        }
                    }
                }.flatten().mapNotNull { it }.toMutableList().let { answers ->
                    val model = activity.viewModel
                    val response = t0.j<List<Any>>(true, 0, 2, null, model.state)
                    // Sends the answers from the view model's scope and observes the result.
                    model.viewModelScope.launch(Dispatchers.IO, block = SubmitAnswersTask(model, answers, response, null))
                    response.observe(activity, ObserverDispatcher(activity, 23))
                }
            }
        }
    }
}

/*
 * Handles an option's checked toggle by logging it. Only when the option becomes unchecked, it may
 * move the option to a new state, stamp the follow-up question's options with the old state, and
 * then refresh the answers.
 */
package app.survey

import logging.ErrorLogger
import app.survey.SurveyOption
import app.survey.SurveyFragment

class CheckAnswerLambda(private val viewModel: SurveyFragment) : (SurveyOption, Boolean) -> Unit {

    override fun invoke(model: SurveyOption, isChecked: Boolean) {
        ErrorLogger.log("CheckAnswerDebug $isChecked $model")
        ErrorLogger.log("CheckAnswerDebug ${viewModel.model}")

        if (!isChecked) {
            // Point the option at its follow-up question and tag that question's options with the current state
            when (model.state) {
                // For example, state 2 with value 6 becomes 5, while other values keep state 2.
                2 -> {
                    if (model.value == 6) {
                        model.state = 5
                        viewModel.questions
                            .firstOrNull { it.type == 5 }
                            ?.options
                            ?.forEach { it.previousState = 2 }
                    }
                }

                // Value 11 leads to state 6 and any other value leads to 5. If no question has the
                // target type, the ?. chain skips the stamping.
                4 -> {
                    if (model.value == 11) {
                        model.state = 6
                        viewModel.questions
                            .firstOrNull { it.type == 6 }
                            ?.options
                            ?.forEach { it.previousState = 4 }
                    } else {
                        model.state = 5
                        viewModel.questions
                            .firstOrNull { it.type == 5 }
                            ?.options
                            ?.forEach { it.previousState = 4 }
                    }
                }

            }

            // Runs on every unchecked event, even when no branch changed the state.
            viewModel.updateAnswers()
        }
    }

}

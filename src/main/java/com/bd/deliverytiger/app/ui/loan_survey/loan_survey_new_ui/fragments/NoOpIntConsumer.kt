/*
 * A function object that accepts an Int and does nothing, shared through INSTANCE.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

internal class NoOpIntConsumer private constructor() : (Int) -> Unit {
    override fun invoke(value: Int) = Unit

    companion object {
        val INSTANCE = NoOpIntConsumer()
    }
}

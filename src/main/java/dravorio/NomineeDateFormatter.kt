/*
 * Formats a picked timestamp with the fragment's dateFormat, keeps it in relationKey and writes
 * that value into inputOne.
 */
package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo

class NomineeDateFormatter(
    private val fragment: FragmentNomineeInfo,
) : Function1<Long, Unit> {
    override fun invoke(timestamp: Long) {
        val from = fragment.dateFormat.format(timestamp)
        fragment.relationKey = from
        fragment.binding.inputOne.setText(fragment.relationKey)
    }
}

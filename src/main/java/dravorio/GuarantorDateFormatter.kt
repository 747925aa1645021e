/*
 * Formats a picked timestamp with the fragment's dateFormat and stores it in guarantorRelation,
 * then shows that same text in guarantorDOBET.
 */
package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo

class GuarantorDateFormatter(
    private val fragment: FragmentGuarantorInfo,
) : Function1<Long, Unit> {
    override fun invoke(timestamp: Long) {
        fragment.guarantorRelation = fragment.dateFormat.format(timestamp)
        val from =fragment.guarantorRelation
        fragment.binding.guarantorDOBET.setText(from)
    }
}

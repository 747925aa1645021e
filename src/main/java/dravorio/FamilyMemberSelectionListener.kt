/*
 * Records which spinner entry was chosen on the family-member screen.
 */
package dravorio

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo

class FamilyMemberSelectionListener(
    private val fragment: FragmentFamilyMemberInfo,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores the zero-based index, so the first entry gives 0; onNothingSelected keeps the
        // last stored value.
        fragment.selectedMarriageStatus = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

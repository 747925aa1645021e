/*
 * Records the spinner position chosen for a family member's relation in the fragment's
 * selectedRelation. When nothing is selected, the previous value stays.
 */
package dravorio

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo

class SpinnerSelectionListener(private val fragment: FragmentFamilyMemberInfo) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is stored, not the item itself.
        fragment.selectedRelation = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

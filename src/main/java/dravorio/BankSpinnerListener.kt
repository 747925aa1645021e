/*
 * Item-selection listener bound to FragmentBankInfo; neither callback reads or changes anything,
 * so selections have no effect on the fragment.
 */
package dravorio

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo

class BankSpinnerListener(
    private val fragment: FragmentBankInfo,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
